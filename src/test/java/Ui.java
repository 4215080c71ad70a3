import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the program's windows as a user would: presses buttons and menu items through their
 * listeners, fills dialogs from another thread while a modal one blocks, and waits for windows.
 */
final class Ui {
    static final long TIMEOUT = 30000;

    /** Every window that has opened, in order. */
    static final List<Window> opened = Collections.synchronizedList(new ArrayList<Window>());

    static {
        Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
            if (e.getID() == WindowEvent.WINDOW_OPENED) opened.add(((WindowEvent) e).getWindow());
        }, AWTEvent.WINDOW_EVENT_MASK);
    }

    /** Starts the program by its own main and returns its main window. */
    static GmjApplicationManager start() {
        GmjApplicationManager.main(new String[0]);
        return waitFor(GmjApplicationManager.class);
    }

    static String plain(String label) {
        return label.trim().replaceAll("\\s+", " ");
    }

    static void press(Button button) {
        fire(button.getActionListeners(), button, button.getActionCommand());
    }

    static void press(MenuItem item) {
        fire(item.getActionListeners(), item, item.getActionCommand());
    }

    private static void fire(ActionListener[] listeners, Object source, String command) {
        ActionEvent event = new ActionEvent(source, ActionEvent.ACTION_PERFORMED, command);
        for (ActionListener listener : listeners) listener.actionPerformed(event);
    }

    static Button button(Container container, String label) {
        for (Component c : container.getComponents()) {
            if (c instanceof Button && plain(((Button) c).getLabel()).equals(label)) return (Button) c;
            if (c instanceof Container) {
                Button b = button((Container) c, label);
                if (b != null) return b;
            }
        }
        return null;
    }

    static MenuItem item(Frame frame, String label) {
        MenuBar bar = frame.getMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            Menu menu = bar.getMenu(i);
            for (int j = 0; j < menu.getItemCount(); j++)
                if (plain(menu.getItem(j).getLabel()).equals(label)) return menu.getItem(j);
        }
        return null;
    }

    /** Presses the main window's button, or its menu item of the same name. */
    static void choose(GmjApplicationManager ap, String name, boolean menu) {
        if (menu) press(item(ap, name));
        else press(button(ap, name));
    }

    static List<String> labels(Container container) {
        List<String> texts = new ArrayList<String>();
        for (Component c : container.getComponents()) {
            if (c instanceof Label) texts.add(((Label) c).getText());
            if (c instanceof Container) texts.addAll(labels((Container) c));
        }
        return texts;
    }

    /** Runs an action that may block on a modal dialog. */
    static Thread later(Runnable action) {
        Thread thread = new Thread(action);
        thread.start();
        return thread;
    }

    static void join(Thread thread) throws InterruptedException {
        thread.join(TIMEOUT);
        assertFalse(thread.isAlive(), "the action is still blocked");
    }

    static <T extends Window> T find(Class<T> type) {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing()) return type.cast(w);
        return null;
    }

    static <T extends Window> T waitFor(Class<T> type) {
        until(() -> find(type) != null, type.getName());
        return find(type);
    }

    /** Waits for a modal dialog until the thread that shows it is blocked in it, as after a real show. */
    static <T extends Window> T waitFor(Class<T> type, Thread shower) {
        T window = waitFor(type);
        until(() -> {
            for (StackTraceElement frame : shower.getStackTrace())
                if (frame.getClassName().equals("java.awt.WaitDispatchSupport")) return true;
            return false;
        }, type.getName() + " to block " + shower.getName());
        return window;
    }

    /** The thread that runs a class of the program, such as the duel. */
    static Thread running(String className) {
        for (Thread thread : Thread.getAllStackTraces().keySet())
            for (StackTraceElement frame : thread.getStackTrace())
                if (frame.getClassName().equals(className)) return thread;
        return null;
    }

    static void until(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + TIMEOUT;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Presses Ok on an entry that must be refused: a Warning opens and is closed again. */
    static void expectWarning(Button ok) throws Exception {
        Thread press = later(() -> press(ok));
        Warning warning = waitFor(Warning.class, press);
        press(button(warning, "Ok"));
        join(press);
    }

    /** The kinds of windows opened so far, once the events already posted are handled. */
    static boolean hasOpened(Class<?> type) throws Exception {
        EventQueue.invokeAndWait(() -> { });
        synchronized (opened) {
            return opened.stream().anyMatch(type::isInstance);
        }
    }

    static void closeAll() {
        for (Window w : Window.getWindows()) w.dispose();
        opened.clear();
    }

    static void assertOnGrid(double t, double step) {
        assertTrue(t >= 0 && t <= 1 + 1e-9, t + " lies outside [0, 1]");
        assertEquals(Math.round(t / step) * step, t, 1e-9, t + " is off the grid of " + step);
    }

    /** A calculation's outcome: one winner, grid times, and the squared distance minimized. */
    static void assertOutcome(double t1, double t2, double t11, double t21, int red, int blue,
                              double minFun, double step) {
        assertEquals(1, red + blue);
        assertTrue(red == 0 || red == 1);
        assertOnGrid(t11, step);
        assertOnGrid(t21, step);
        assertEquals((t1 - t11) * (t1 - t11) + (t2 - t21) * (t2 - t21), minFun, 1e-12);
    }

    static void assertZeroOrOne(double... values) {
        for (double v : values) assertTrue(v == 0 || v == 1, v + " is neither 0 nor 1");
    }
}
