/*
 * Runs Calculation directly, with a started main window, in each of its three modes. It checks
 * that every outcome has one winner and shooting times on the grid, that values given to setValues
 * survive where a mode keeps them, and that values a mode draws are 0 or 1, picked by the weights
 * in blueMix and redMix.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CalculationTest {

    @AfterEach
    void close() {
        Ui.closeAll();
    }

    @Test
    void eachModeGivesOneWinnerAndGridTimesAtTheMinimizedDistance() {
        GmjApplicationManager ap = Ui.start();
        for (int mode = 1; mode <= 3; mode++) {
            // The last argument, 10, sets a grid step of 1/10, hence the 0.1 passed to
            // assertOutcome. Going by the checks below, mode 1 keeps z0 and b0 as set, mode 2
            // keeps z0 and a0 but draws w0 and b0, and mode 3 draws all four.
            Calculation c = new Calculation(ap, 0.3, 0.6, mode, 10);
            c.setValues(0.8, 0.5, -0.2, 0.6, 0.4, -0.1);
            c.f();
            Ui.assertOutcome(0.3, 0.6, c.returnT11(), c.returnT21(), c.returnRed(), c.returnBlue(),
                    c.returnMinFun(), 0.1);
            if (mode == 1) {
                assertEquals(0.8, c.returnZ0());
                assertEquals(0.4, c.returnB0());
            } else Ui.assertZeroOrOne(c.returnW0(), c.returnB0());
            if (mode == 2) {
                assertEquals(0.8, c.returnZ0());
                assertEquals(0.5, c.returnA0());
            }
            if (mode == 3) Ui.assertZeroOrOne(c.returnZ0(), c.returnA0());
        }
    }

    @Test
    void theComputerDrawsEachChoiceByTheWeightOfItsMixedStrategy() {
        GmjApplicationManager ap = Ui.start();
        // Blue is drawn in modes 2 and 3, red only in mode 3, so red's choices are checked only
        // there.
        for (int mode = 2; mode <= 3; mode++) {
            boolean[] blue = new boolean[4], red = new boolean[4];
            Calculation c = null;
            // At (0.4, 0.4) both mixes weigh choices 0, 2 and 3 by about 0.43, 0.26 and 0.31.
            for (int run = 0; run < 100; run++) {
                c = new Calculation(ap, 0.4, 0.4, mode, 10);
                c.setValues(0.8, 0.5, -0.2, 0.6, 0.4, -0.1);
                c.f();
                // 2 * w0 + b0 turns each pair of 0/1 values into a choice index from 0 to 3; for
                // example, w0 = 1 and b0 = 0 give index 2.
                blue[(int) (2 * c.returnW0() + c.returnB0())] = true;
                if (mode == 3) red[(int) (2 * c.returnZ0() + c.returnA0())] = true;
            }
            assertDrawnByWeight(c.blueMix, blue);
            if (mode == 3) assertDrawnByWeight(c.redMix, red);
            assertTrue(c.umax > -1000);
        }
    }

    /**
     * Each weight must be at least -1e-9, a choice must have been drawn exactly when its weight is
     * above 1e-9, and the four weights must sum to 1. For example, mix {0.43, 0, 0.26, 0.31} needs
     * drawn {true, false, true, true}.
     */
    static void assertDrawnByWeight(double[] mix, boolean[] drawn) {
        double sum = 0;
        for (int k = 0; k < 4; k++) {
            assertTrue(mix[k] >= -1e-9, "negative weight " + mix[k]);
            assertEquals(mix[k] > 1e-9, drawn[k], "choice " + k + " of " + Arrays.toString(mix));
            sum += mix[k];
        }
        assertEquals(1.0, sum, 1e-9);
    }
}
