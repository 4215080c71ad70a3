import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
    void personVsComputerDrawsBlueFromAMixedStrategy() {
        GmjApplicationManager ap = Ui.start();
        Calculation c = new Calculation(ap, 0.3, 0.6, 2, 20);
        c.setValues(0.8, 0.5, -0.2, 0.6, 0.4, -0.1);
        c.f();
        double sum = 0;
        for (double weight : c.blueMix) {
            assertTrue(weight >= -1e-9, "negative weight " + weight);
            sum += weight;
        }
        assertEquals(1.0, sum, 1e-9);
        assertTrue(c.umax > -1000);
    }
}
