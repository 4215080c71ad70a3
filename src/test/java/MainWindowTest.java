/*
 * Drives GmjApplicationManager through Ui as a user would: each game mode, by its button and by
 * its menu item, the Start animation and its ResultWindow, the other menu items, and the rules
 * kept by the entry, speed and iterations dialogs. An action that opens a modal dialog runs on a
 * thread from Ui.later. The test waits until that thread blocks inside the dialog, fills the
 * fields, presses a button, then joins the thread. All windows are disposed after each test, and
 * Ui.opened is cleared wherever a test must see only the windows a later step opens.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Label;
import java.awt.TextField;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MainWindowTest {

    @AfterEach
    void close() {
        Ui.closeAll();
    }

    /**
     * Turns a start value into the pixel height the gui is expected to store, truncated toward
     * zero. For example, 0.8 gives 428 / 3.0648542 ≈ 139.6, so 139, and 1 gives 174.
     */
    static int height(double start) {
        return (int) (535 * start / 3.0648542);
    }

    @Test
    void startOpensTheMainWindow() {
        GmjApplicationManager ap = Ui.start();
        assertEquals(" STAR WARS - differential game model ", ap.getTitle());
        assertTrue(ap.gui.isShowing());
        for (String name : new String[] {"Person vs Person", "Person vs Computer", "Computer vs Computer", "Start"})
            assertNotNull(Ui.button(ap, name), name);
        // All eight value fields start read-only and show 0.0, the Double.toString of an unset
        // double.
        for (TextField field : new TextField[] {ap.text_a0, ap.text_b0, ap.text_z0, ap.text_w0,
                ap.text_t1, ap.text_t2, ap.text_ra, ap.text_ba}) {
            assertFalse(field.isEditable());
            assertEquals("0.0", field.getText());
        }
        String menus = "";
        for (int i = 0; i < ap.getMenuBar().getMenuCount(); i++)
            menus += Ui.plain(ap.getMenuBar().getMenu(i).getLabel()) + ",";
        assertEquals("Game,Options,Simulation,Help,", menus);
    }

    @Test
    void personVsPersonTakesBothObjectsAndCalculates() throws Exception {
        // Each mode is tried twice, once by button and once by menu item. Each pass starts a fresh
        // program and closes every window at its end, so the second pass starts clean.
        for (boolean menu : new boolean[] {false, true}) {
            GmjApplicationManager ap = Ui.start();
            // The choice blocks inside the modal dialog, so it runs on its own thread. waitFor
            // returns only once that thread is waiting in the dialog.
            Thread action = Ui.later(() -> Ui.choose(ap, "Person vs Person", menu));
            EnterBothValuesWindow d = Ui.waitFor(EnterBothValuesWindow.class, action);
            assertEquals("Person vs Person", d.getTitle());
            d.aa0.setText("0.5");
            d.zz0.setText("0.8");
            d.tt1.setText("0.3");
            d.bb0.setText("0.4");
            d.ww0.setText("0.6");
            d.tt2.setText("0.7");
            d.rra.setText("-0.2");
            d.bba.setText("-1");
            Ui.press(Ui.button(d, "Ok"));
            Ui.join(action);
            assertFalse(d.isShowing());
            assertTrue(Ui.hasOpened(WarningCount.class), "no Counting window");
            // value records the chosen mode: 1 here, 3 for Computer vs Computer.
            assertEquals(1, ap.value);
            assertEquals(0.8, ap.z0);
            assertEquals(0.6, ap.w0);
            assertEquals(-1.0, ap.ba);
            assertEquals("0.5", ap.text_a0.getText());
            assertEquals("0.7", ap.text_t2.getText());
            assertEquals("-0.2", ap.text_ra.getText());
            // Both heights follow the entered start values: height(0.8) is 139 and height(0.6) is
            // 104.
            assertEquals(height(0.8), ap.gui.curZ);
            assertEquals(height(0.6), ap.gui.curW);
            // The grid step of 1/20 matches the 20 iterations a fresh program holds.
            Ui.assertOutcome(0.3, 0.7, ap.t11, ap.t21, ap.red, ap.blue, ap.minFun, 1.0 / 20);
            Ui.closeAll();
        }
    }

    @Test
    void personVsComputerDrawsBlueAndCalculatesBluesStart() throws Exception {
        for (boolean menu : new boolean[] {false, true}) {
            GmjApplicationManager ap = Ui.start();
            Thread action = Ui.later(() -> Ui.choose(ap, "Person vs Computer", menu));
            // Only red's values are entered here. Blue's t2 and ba must equal the dialog's own t2
            // and ba, within [0, 1] and [-1, 0].
            EnterValuesWindow d = Ui.waitFor(EnterValuesWindow.class, action);
            assertEquals("Person vs Computer", d.getTitle());
            d.aa0.setText("0.5");
            d.zz0.setText("0.8");
            d.tt1.setText("0.3");
            d.rra.setText("-0.2");
            Ui.press(Ui.button(d, "Ok"));
            Ui.join(action);
            assertTrue(Ui.hasOpened(WarningCount.class), "no Counting window");
            assertEquals(0.5, ap.a0);
            assertEquals(0.8, ap.z0);
            assertEquals(0.3, ap.t1);
            assertEquals(-0.2, ap.ra);
            assertEquals(d.t2, ap.t2);
            assertEquals(d.ba, ap.ba);
            assertTrue(ap.t2 >= 0 && ap.t2 <= 1 && ap.ba >= -1 && ap.ba <= 0);
            Ui.assertZeroOrOne(ap.w0, ap.b0);
            // curW follows the drawn w0, so it is height(0) = 0 or height(1) = 174.
            assertEquals(height(ap.w0), ap.gui.curW);
            Ui.assertOutcome(0.3, ap.t2, ap.t11, ap.t21, ap.red, ap.blue, ap.minFun, 1.0 / 20);
            Ui.closeAll();
        }
    }

    @Test
    void computerVsComputerDrawsTimesAndRatesAndCalculatesAllStarts() throws Exception {
        for (boolean menu : new boolean[] {false, true}) {
            GmjApplicationManager ap = Ui.start();
            // Computer vs Computer opens no dialog before it calculates, so it can run on the test
            // thread.
            Ui.choose(ap, "Computer vs Computer", menu);
            assertTrue(Ui.hasOpened(WarningCount.class), "no Counting window");
            assertEquals(3, ap.value);
            assertTrue(ap.ra >= -1 && ap.ra <= 0, "ra = " + ap.ra);
            assertTrue(ap.ba >= -1 && ap.ba <= 0, "ba = " + ap.ba);
            assertTrue(ap.t1 >= 0 && ap.t1 <= 1 && ap.t2 >= 0 && ap.t2 <= 1);
            Ui.assertZeroOrOne(ap.z0, ap.a0, ap.w0, ap.b0);
            // Each field shows the Double.toString of the value it reports.
            assertEquals("" + ap.ra, ap.text_ra.getText());
            assertEquals("" + ap.ba, ap.text_ba.getText());
            assertEquals("" + ap.z0, ap.text_z0.getText());
            assertEquals("" + ap.b0, ap.text_b0.getText());
            assertEquals("" + ap.t1, ap.text_t1.getText());
            Ui.assertOutcome(ap.t1, ap.t2, ap.t11, ap.t21, ap.red, ap.blue, ap.minFun, 1.0 / 20);
            Ui.closeAll();
        }
    }

    @Test
    void startAnimatesTheDuelAndShowsTheResults() throws Exception {
        for (boolean menu : new boolean[] {false, true}) {
            GmjApplicationManager ap = Ui.start();
            ap.setSpeed(1000);
            Ui.choose(ap, "Computer vs Computer", false);
            Ui.choose(ap, "Start", menu);
            // No ResultWindow may exist right after Start returns, so the duel must run on a
            // thread of its own and not inside the action.
            assertNull(Ui.find(ResultWindow.class), "the duel did not run on its own thread");
            Ui.until(() -> ap.gui.paintMode == 2, "the animation");
            // Ui.running finds the thread whose stack holds the class Flying. waitFor then returns
            // once that thread blocks in the modal ResultWindow.
            ResultWindow results = Ui.waitFor(ResultWindow.class, Ui.running("Flying"));
            assertEquals(" Results ", results.getTitle());
            List<String> labels = Ui.labels(results);
            // A tie is shown as a red win, since red >= blue. Times and the minimized function are
            // shown as float, so the expected labels cast the doubles the same way.
            assertTrue(labels.contains((ap.red >= ap.blue ? "Red " : "Blue ") + "object won !!! "), labels.toString());
            assertTrue(labels.contains("Minimized function: " + (float) ap.minFun), labels.toString());
            assertTrue(labels.contains(" Shooting time: " + (float) ap.t11), labels.toString());
            assertTrue(labels.contains(" Shooting time: " + (float) ap.t21), labels.toString());

            // The Initial positions dialog is modal on top of the modal results, so it is opened
            // from one more thread and joined after its Ok.
            Thread initial = Ui.later(() -> Ui.press(Ui.button(results, "Initial positions")));
            CurrentSituationWindowR positions = Ui.waitFor(CurrentSituationWindowR.class, initial);
            assertEquals(" Initial positions ", positions.getTitle());
            assertTrue(Ui.labels(positions).contains(" z0 = " + ap.z0));
            assertTrue(Ui.labels(positions).contains(" ba = " + ap.ba));
            Ui.press(Ui.button(positions, "Ok"));
            Ui.join(initial);
            Ui.press(Ui.button(results, "Ok"));
            assertFalse(results.isShowing());
            Ui.closeAll();
        }
    }

    @Test
    void refreshRedrawsBothObjectsAtTheirStartHeights() {
        GmjApplicationManager ap = Ui.start();
        ap.setZ0(0.5);
        ap.setW0(1);
        Ui.press(Ui.item(ap, "Refresh"));
        // Refresh sets paintMode to 1 and redraws at height(0.5) = 87 and height(1) = 174.
        assertEquals(1, ap.gui.paintMode);
        assertEquals(height(0.5), ap.gui.curZ);
        assertEquals(height(1), ap.gui.curW);
    }

    @Test
    void closeClosesTheMainWindow() {
        GmjApplicationManager ap = Ui.start();
        Ui.press(Ui.item(ap, "Close"));
        assertFalse(ap.isDisplayable());
    }

    @Test
    void iterationsSetTheGridOfTheNextCalculation() throws Exception {
        GmjApplicationManager ap = Ui.start();
        Thread action = Ui.later(() -> Ui.press(Ui.item(ap, "Iterations...")));
        IterationsWindow d = Ui.waitFor(IterationsWindow.class, action);
        d.tf.setText("4");
        Ui.press(Ui.button(d, "Ok"));
        Ui.join(action);
        assertFalse(d.isShowing());
        assertEquals(4, ap.iterations);
        // With 4 iterations the Counting window shows "Iterations = 4" and the times must lie on
        // the grid of step 1/4.
        Ui.choose(ap, "Computer vs Computer", false);
        assertTrue(Ui.hasOpened(WarningCount.class), "no Counting window");
        WarningCount counting = null;
        // Iterating a Collections.synchronizedList needs the list's own lock. The loop keeps the
        // last WarningCount that opened.
        synchronized (Ui.opened) {
            for (Object w : Ui.opened)
                if (w instanceof WarningCount) counting = (WarningCount) w;
        }
        assertTrue(Ui.labels(counting).contains("Iterations = 4"));
        Ui.assertOutcome(ap.t1, ap.t2, ap.t11, ap.t21, ap.red, ap.blue, ap.minFun, 1.0 / 4);
    }

    @Test
    void speedSetsTheAnimationSpeed() throws Exception {
        GmjApplicationManager ap = Ui.start();
        Thread action = Ui.later(() -> Ui.press(Ui.item(ap, "Speed of objects...")));
        SpeedWindow d = Ui.waitFor(SpeedWindow.class, action);
        d.tf.setText("500");
        Ui.press(Ui.button(d, "Ok"));
        Ui.join(action);
        assertFalse(d.isShowing());
        assertEquals(500, ap.speed);
    }

    @Test
    void currentSituationShowsTheCurrentValues() throws Exception {
        GmjApplicationManager ap = Ui.start();
        ap.setA0(0.5);
        ap.setW0(0.25);
        ap.setT2(0.75);
        ap.setRA(-0.5);
        Thread action = Ui.later(() -> Ui.press(Ui.item(ap, "Current situation ...")));
        CurrentSituationWindow d = Ui.waitFor(CurrentSituationWindow.class, action);
        List<String> labels = Ui.labels(d);
        // Each label reads the name, " = ", then the value, so values left unset show 0.0.
        for (String shown : new String[] {" a0 = 0.5", " b0 = 0.0", " z0 = 0.0", " w0 = 0.25",
                " t1 = 0.0", " t2 = 0.75", " ra = -0.5", " ba = 0.0"})
            assertTrue(labels.contains(shown), shown + " in " + labels);
        Ui.press(Ui.button(d, "Ok"));
        Ui.join(action);
    }

    @Test
    void helpOpensTheModelText() {
        GmjApplicationManager ap = Ui.start();
        Ui.press(Ui.item(ap, "Star wars problem..."));
        StarWarProblemWindow help = Ui.waitFor(StarWarProblemWindow.class);
        assertEquals(" Help: Star wars problem ", help.getTitle());
        assertTrue(help.textArea.getText().contains("hitting probability"));
    }

    @Test
    void helpOpensTheGameControlText() {
        GmjApplicationManager ap = Ui.start();
        Ui.press(Ui.item(ap, "Game control..."));
        GameControlWindow help = Ui.waitFor(GameControlWindow.class);
        assertEquals(" Help: Game control ", help.getTitle());
        assertTrue(help.textArea.getText().contains("Game/Start"));
    }

    @Test
    void replayIntroPlaysTheIntroThenOpensTheMainWindowWithTheSameValues() {
        GmjApplicationManager ap = Ui.start();
        ap.setZ0(0.25);
        ap.setB0(1);
        ap.setT1(0.5);
        // t21 is written as a field, not through a setter, and must still reach the main window
        // that opens after the intro.
        ap.t21 = 0.35;
        Ui.press(Ui.item(ap, "Replay intro"));
        assertFalse(ap.isDisplayable());
        IntroApplication intro = Ui.waitFor(IntroApplication.class);
        GmjApplicationManager next = Ui.waitFor(GmjApplicationManager.class);
        assertNotSame(ap, next);
        assertFalse(intro.isShowing());
        assertEquals(0.25, next.z0);
        assertEquals(1.0, next.b0);
        assertEquals(0.5, next.t1);
        assertEquals(0.35, next.t21);
        assertEquals("0.25", next.text_z0.getText());
    }

    @Test
    void aboutShowsTheAboutDialog() throws Exception {
        GmjApplicationManager ap = Ui.start();
        Thread action = Ui.later(() -> Ui.press(Ui.item(ap, "About...")));
        About about = Ui.waitFor(About.class, action);
        assertEquals("About", about.getTitle());
        assertTrue(Ui.labels(about).contains("DIFFERENTIAL GAME MODEL"));
        // Every row of the first panel must start at x = 0 and sit below the row before it, so the
        // dialog lays out one column.
        java.awt.Component[] rows = ((java.awt.Container) about.getComponent(0)).getComponents();
        for (int i = 0; i < rows.length; i++) {
            assertEquals(0, rows[i].getX(), "row " + i + " is in a second column");
            if (i > 0) assertTrue(rows[i].getY() > rows[i - 1].getY(), "row " + i + " is not below the last");
        }
        Ui.press(Ui.button(about, "Ok"));
        Ui.join(action);
    }

    // The rules and error paths the jobs rest on.

    @Test
    void entryDialogsRefuseValuesOutsideTheirIntervals() throws Exception {
        // Each pass puts an accepted value in every field (0.5, or -0.5 for the rates ra and ba)
        // and then one wrong value in a single field, so only that field can cause the refusal.
        // For example, 1.5 for a0 lies above [0, 1], -1.1 for ba lies below [-1, 0], and 0.5 for
        // ra lies above 0.
        GmjApplicationManager ap = Ui.start();
        Thread both = Ui.later(() -> Ui.choose(ap, "Person vs Person", false));
        EnterBothValuesWindow d = Ui.waitFor(EnterBothValuesWindow.class, both);
        TextField[] fields = {d.aa0, d.zz0, d.tt1, d.bb0, d.ww0, d.tt2, d.rra, d.bba};
        String[] wrong = {"1.5", "-0.1", "1.01", "-1", "2", "-0.5", "0.5", "-1.1"};
        for (int i = 0; i < fields.length; i++) {
            for (TextField f : fields) f.setText(f == d.rra || f == d.bba ? "-0.5" : "0.5");
            fields[i].setText(wrong[i]);
            Ui.expectWarning(Ui.button(d, "Ok"));
            assertTrue(d.isShowing());
        }
        Ui.press(Ui.button(d, "Cancel"));
        Ui.join(both);
        // Cancel after the refusals must leave all eight values at 0.0, so their sum is 0.
        assertEquals(0.0, ap.a0 + ap.z0 + ap.t1 + ap.b0 + ap.w0 + ap.t2 + ap.ra + ap.ba);
        // Clearing the record lets the final hasOpened check see only what the second dialog
        // opens.
        Ui.opened.clear();

        Thread one = Ui.later(() -> Ui.choose(ap, "Person vs Computer", false));
        EnterValuesWindow e = Ui.waitFor(EnterValuesWindow.class, one);
        fields = new TextField[] {e.aa0, e.zz0, e.tt1, e.rra};
        wrong = new String[] {"-0.5", "1.5", "2", "0.1"};
        for (int i = 0; i < fields.length; i++) {
            for (TextField f : fields) f.setText(f == e.rra ? "-0.5" : "0.5");
            fields[i].setText(wrong[i]);
            Ui.expectWarning(Ui.button(e, "Ok"));
            assertTrue(e.isShowing());
        }
        // An empty time field is refused like a value out of range.
        e.tt1.setText("");
        Ui.expectWarning(Ui.button(e, "Ok"));
        assertTrue(e.isShowing());
        Ui.press(Ui.button(e, "Cancel"));
        Ui.join(one);
        assertEquals(0.0, ap.a0 + ap.z0 + ap.t1 + ap.b0 + ap.w0 + ap.t2 + ap.ra + ap.ba);
        assertFalse(Ui.hasOpened(WarningCount.class), "a calculation ran");
    }

    @Test
    void cancelInPersonVsComputerRunsNoCalculation() throws Exception {
        GmjApplicationManager ap = Ui.start();
        Thread action = Ui.later(() -> Ui.choose(ap, "Person vs Computer", false));
        EnterValuesWindow d = Ui.waitFor(EnterValuesWindow.class, action);
        // The first round accepts the dialog as shown and records blue's drawn values; the
        // cancelled round must leave them unchanged.
        Ui.press(Ui.button(d, "Ok"));
        Ui.join(action);
        double w0 = ap.w0, t11 = ap.t11, t2 = ap.t2;
        Ui.opened.clear();

        action = Ui.later(() -> Ui.choose(ap, "Person vs Computer", true));
        Ui.waitFor(EnterValuesWindow.class, action);
        Ui.press(Ui.button(d, "Cancel"));
        Ui.join(action);
        assertFalse(Ui.hasOpened(WarningCount.class), "a calculation ran");
        assertEquals(0, d.returnCal());
        assertEquals(w0, ap.w0);
        assertEquals(t2, ap.t2);
        assertEquals(t11, ap.t11);
    }

    @Test
    void speedAndIterationsKeepTheirBounds() throws Exception {
        GmjApplicationManager ap = Ui.start();
        // Going by the check below, 99 and 1001 lie outside [100, 1000] and are refused, and each
        // refusal keeps the last speed. That is 900 for a fresh program, and 100 after the
        // accepted 100.
        String[] speeds = {"99", "100", "1001", "1000"};
        for (String speed : speeds) {
            Thread action = Ui.later(() -> Ui.press(Ui.item(ap, "Speed of objects...")));
            SpeedWindow d = Ui.waitFor(SpeedWindow.class, action);
            d.tf.setText(speed);
            boolean inside = speed.equals("100") || speed.equals("1000");
            if (inside) Ui.press(Ui.button(d, "Ok"));
            else {
                Ui.expectWarning(Ui.button(d, "Ok"));
                assertTrue(d.isShowing());
                Ui.press(Ui.button(d, "Cancel"));
            }
            Ui.join(action);
            assertEquals(inside ? Integer.parseInt(speed) : speed.equals("99") ? 900 : 100, ap.speed);
        }

        Thread action = Ui.later(() -> Ui.press(Ui.item(ap, "Iterations...")));
        IterationsWindow d = Ui.waitFor(IterationsWindow.class, action);
        // Iterations of 0 are refused without a modal Warning, since this press returns on the
        // test thread. The window stays open and 20 iterations remain; 1 is then accepted.
        d.tf.setText("0");
        Ui.press(Ui.button(d, "Ok"));
        assertTrue(d.isShowing());
        assertEquals(20, ap.iterations);
        d.tf.setText("1");
        Ui.press(Ui.button(d, "Ok"));
        Ui.join(action);
        assertEquals(1, ap.iterations);
    }

    @Test
    void gameActionsDoNothingWhileADuelRuns() throws Exception {
        GmjApplicationManager ap = Ui.start();
        ap.setSpeed(1000);
        Ui.choose(ap, "Start", false);
        Ui.until(() -> ap.gui.paintMode == 2, "the animation");
        Ui.opened.clear();
        // While the animation runs, Refresh leaves paintMode at 2.
        Ui.press(Ui.item(ap, "Refresh"));
        assertEquals(2, ap.gui.paintMode);
        // The mode presses run on another thread, so a dialog that opened would not block the test
        // thread; join would then time out.
        Thread modes = Ui.later(() -> {
            for (String mode : new String[] {"Person vs Person", "Person vs Computer", "Computer vs Computer", "Start"}) {
                Ui.choose(ap, mode, false);
                Ui.choose(ap, mode, true);
            }
        });
        Ui.join(modes);
        assertFalse(Ui.hasOpened(WarningCount.class), "a calculation ran");
        // single's count is 1 while the duel runs and 0 once the ResultWindow is open. value and
        // t1 keep 3 and 0.0 throughout.
        assertEquals(1, ap.single.returnCount());
        assertEquals(3, ap.value);
        assertEquals(0.0, ap.t1);

        ResultWindow results = Ui.waitFor(ResultWindow.class, Ui.running("Flying"));
        assertEquals(0, ap.single.returnCount());
        Ui.press(Ui.button(results, "Ok"));
        // A calculation after the results are closed shows that the game accepts modes again.
        Ui.choose(ap, "Computer vs Computer", false);
        assertTrue(Ui.hasOpened(WarningCount.class), "the game stayed locked after the duel");
    }

    @Test
    void resultsNameTheWinnerAndATieGoesToRed() throws Exception {
        GmjApplicationManager ap = Ui.start();
        // Scores {1, 1} are a tie and name red; {0, 1} names blue.
        int[][] scores = {{1, 1}, {0, 1}};
        for (int[] score : scores) {
            // The ResultWindow is built directly with the red and blue scores from score, on its
            // own thread because it blocks while shown.
            Thread shown = Ui.later(() -> new ResultWindow(ap, 0.2, 0.4, score[0], score[1], 0.05,
                    0, 1, 0.3, 1, 0, 0.5, -0.1, -0.2));
            ResultWindow results = Ui.waitFor(ResultWindow.class, shown);
            boolean red = score[0] >= score[1];
            Label winner = null;
            // Every component of the first panel is cast to Label, so that panel must hold only
            // labels.
            for (java.awt.Component c : ((java.awt.Container) results.getComponent(0)).getComponents())
                if (((Label) c).getText().endsWith("won !!! ")) winner = (Label) c;
            assertEquals(red ? "Red object won !!! " : "Blue object won !!! ", winner.getText());
            // The winner's label is drawn in its side's color, Color.red or Color.blue.
            assertEquals(red ? Color.red : Color.blue, winner.getForeground());
            Ui.press(Ui.button(results, "Ok"));
            Ui.join(shown);
        }
    }
}
