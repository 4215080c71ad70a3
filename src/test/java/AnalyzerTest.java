/*
 * Checks DemoAnalyzer as it takes the last point of a ResultRepository: the times it reads, the
 * outcome it computes, the window it shows, and how its Start and Intro buttons pass its values to
 * GmjApplicationManager. Each test gets its analyzer from analyze, which sets both coordinates of
 * StarDomain's default point and adds that point as the only result before prepare runs. Every
 * window is disposed after each test, so the next test's waitFor finds only its own windows.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.TreeSet;

import lt.ktu.gmj.Point;
import lt.ktu.gmj.ResultRepository;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AnalyzerTest {

    @AfterEach
    void close() {
        Ui.closeAll();
    }

    /**
     * Writes t1 and t2 into x[0] and x[1] of the default point, then adds it as the repository's
     * only result, so prepare has exactly this point to read.
     */
    static DemoAnalyzer analyze(double t1, double t2) {
        Point point = new StarDomain().defaultPoint;
        point.x[0] = t1;
        point.x[1] = t2;
        ResultRepository repository = new ResultRepository();
        repository.addResult(point);
        DemoAnalyzer analyzer = new DemoAnalyzer();
        analyzer.prepare(repository);
        return analyzer;
    }

    @Test
    void analyzerAnswersTheLastResultAndStartsTheMainWindowWithIt() {
        DemoAnalyzer a = analyze(0.3, 0.6);
        assertEquals(0.3, a.t1);
        assertEquals(0.6, a.t2);
        Ui.assertOutcome(0.3, 0.6, a.t11, a.t21, a.red, a.blue, a.minFun, 0.05);
        Ui.assertZeroOrOne(a.a0, a.z0, a.b0, a.w0);
        assertTrue(a.isShowing());
        // Waits until the window reaches its preferred size, because isShowing alone does not wait
        // for layout.
        Ui.until(() -> a.getWidth() >= a.getPreferredSize().width && a.getHeight() >= a.getPreferredSize().height,
                "the window to be laid out");
        assertTrue(Ui.labels(a).contains("differential game model"));

        Ui.press(Ui.button(a, "Start"));
        assertFalse(a.isDisplayable());
        GmjApplicationManager ap = Ui.waitFor(GmjApplicationManager.class);
        assertEquals(0.3, ap.t1);
        assertEquals(0.6, ap.t2);
        assertEquals(a.t11, ap.t11);
        assertEquals(a.t21, ap.t21);
        assertEquals(a.z0, ap.z0);
        assertEquals(a.b0, ap.b0);
        assertEquals(a.red, ap.red);
        assertEquals(a.minFun, ap.minFun);
        // Concatenation with an empty string gives Double.toString, so a drawn a0 of 1 must show
        // as 1.0 in the field.
        assertEquals("" + a.a0, ap.text_a0.getText());
    }

    @Test
    void introPlaysTheIntroThenOpensTheMainWindow() {
        DemoAnalyzer a = analyze(0.3, 0.6);
        Ui.press(Ui.button(a, "Intro"));
        assertFalse(a.isDisplayable());
        IntroApplication intro = Ui.waitFor(IntroApplication.class);
        GmjApplicationManager ap = Ui.waitFor(GmjApplicationManager.class);
        assertFalse(intro.isShowing());
        assertEquals(0.6, ap.t2);
        assertEquals(a.t11, ap.t11);
        assertEquals(a.w0, ap.w0);
    }

    @Test
    void startValuesAreDrawnByTheWeightsOfBothMixedStrategies() {
        // At (0.4, 0.4) both mixes weigh the pairs (0, 0), (0, 1), (1, 0) and (1, 1) of (a0, z0),
        // and of (b0, w0), by about 0.43, 0.26, 0 and 0.31.
        Set<String> red = new TreeSet<String>(), blue = new TreeSet<String>();
        // With weights of about 0.43, 0.26 and 0.31, the chance that sixty runs miss the 0.26 pair
        // is 0.74^60, about 1.4e-8. So every positive pair appears, while (1, 0), of weight 0,
        // never may. Disposing each analyzer keeps sixty windows from piling up.
        for (int run = 0; run < 60; run++) {
            DemoAnalyzer a = analyze(0.4, 0.4);
            red.add((int) a.a0 + "," + (int) a.z0);
            blue.add((int) a.b0 + "," + (int) a.w0);
            a.dispose();
        }
        assertEquals("[0,0, 0,1, 1,1]", red.toString());
        assertEquals(red, blue);
    }

    @Test
    void starDomainBoundsBothTimesAndGivesTheExampleItsPoint() {
        StarDomain domain = new StarDomain();
        assertArrayEquals(new String[] {"t1", "t2"}, domain.dimensions());
        assertArrayEquals(new double[] {0, 0}, domain.min);
        assertArrayEquals(new double[] {1, 1}, domain.max);
        assertArrayEquals(new double[] {0, 0}, domain.defaultPoint.x);

        // With no arguments the example keeps the default point, so the analyzer it opens must
        // read t1 = t2 = 0.
        AnalyzerExample.main(new String[0]);
        DemoAnalyzer a = Ui.waitFor(DemoAnalyzer.class);
        assertEquals(0.0, a.t1);
        assertEquals(0.0, a.t2);
        Ui.assertOutcome(0, 0, a.t11, a.t21, a.red, a.blue, a.minFun, 0.05);
    }
}
