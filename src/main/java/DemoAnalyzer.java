/*
 * Builds a start window and, once a result repository is prepared, turns the first two coordinates
 * of its last point, t1 and t2, into sampled 0/1 choices and an outcome. prepare reads t1 and t2,
 * then countAll sweeps the other time over a 0.05 grid. At each grid point countUV refills the
 * shared 16-entry tables u and v, and a linear program over them yields two probability vectors.
 * The best grid point of each sweep becomes t21 or t11, and its vector is sampled into a0, z0, b0
 * and w0. A hit draw then sets red or blue, and the Start and Intro buttons pass these fields to
 * the next window.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lp.constant;
import lp.lprec;
import lp.solve;

import lt.ktu.gmj.ResultRepository;
import lt.ktu.gmj.analysis.ResultFrame;

public class DemoAnalyzer extends ResultFrame {
    /**
     * Payoffs indexed i = 8z + 4a + 2w + b over the sixteen 0/1 combinations in countUV; countAll
     * overwrites it at every grid point, so it holds only the last point computed.
     */
    private double[] u = new double[16];
    /**
     * Same indexing as u; expectedUtilityV returns the negative of expectedUtilityU in every
     * branch, so after countUV each v[i] equals -u[i].
     */
    private double[] v = new double[16];
    /**
     * t1 and t2 are set by finalResult, and countAll holds each fixed in turn while sweeping the
     * other.
     */
    double t1;
    double t2;
    /**
     * -1000 means no grid point has been chosen yet; the fallback scans in countAll run only while
     * a value still equals it.
     */
    double t11 = -1000;
    double t21 = -1000;
    /**
     * a0, z0, b0 and w0 each end up 0 or 1, sampled in countAll from the vectors xx and yy.
     */
    double a0;
    double z0;
    double b0;
    double w0;
    /**
     * After countAll exactly one of red and blue is 1.
     */
    int red;
    int blue;
    double minFun;

    /**
     * The listeners read the fields only when a button is clicked, so they pass whatever prepare
     * has computed by then, or the defaults (t11 and t21 at -1000, the rest 0) if it has not run.
     */
    public DemoAnalyzer() {
        super("DemoAnalyzer");
        Button button1 = new Button(" Start ");
        button1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                new GmjApplicationManager(t1, t2, t11, t21, a0, z0, b0, w0, red, blue, minFun);
                // The window is disposed once its values are handed over.
                dispose();
            }
        });
        Button button2 = new Button(" Intro ");
        button2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // IntroApplication takes the same values in a different order: red, blue and
                // minFun come before a0, z0, b0 and w0.
                new IntroApplication(t1, t2, t11, t21, red, blue, minFun, a0, z0, b0, w0);
                dispose();
            }
        });
        Panel panel1 = new Panel();
        // Six rows, one for each label added below.
        panel1.setLayout(new GridLayout(6, 1));

        Label l = new Label(" 'STAR WARS' ", Label.CENTER);
        l.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        panel1.add(l);

        Label l1 = new Label("differential game model", Label.CENTER);
        l1.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        panel1.add(l1);

        Label l2 = new Label(" Method algoritm by ALEX EXAMPLE", Label.CENTER);
        l2.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        panel1.add(l2);

        Label l3 = new Label("Design & Implementation by SAM PLACEHOLDER", Label.CENTER);
        l3.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        panel1.add(l3);


        // The empty label fills the fifth grid row as a spacer.
        Label l4 = new Label("", Label.CENTER);
        l4.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        panel1.add(l4);

        Label l5 = new Label("Example University", Label.CENTER);
        l5.setFont(new Font(" Helvetica ", Font.BOLD, 12));
        panel1.add(l5);






        Panel panel2 = new Panel();
        panel2.setLayout(new FlowLayout());
        panel2.add(button1);
        panel2.add(button2);
            // Labels go to the north and the button row to the south of the content pane.
            getContentPane().setLayout(new BorderLayout());
        getContentPane().add("North", panel1);
        getContentPane().add("South", panel2);
        show();
    }

    /**
     * Runs two mirrored sweeps, each stepping td through 0, 0.05, … up to about 1 (the 1.01 bound
     * absorbs rounding from adding 0.05 repeatedly). Each grid point gets a fresh LP, and the
     * point with the largest minmax is kept. Then come sampling, fallbacks, a hit draw and minFun.
     * Needs t1 and t2 set by finalResult first.
     */
    private void countAll() {
        double [] x = new double[4];
        double [] y = new double[4];
        double [] xx = new double[4];
        double [] yy = new double[4];
        double minmax = 0;
        // The running maxima start at -1000, and a grid point replaces the best only if its minmax
        // is strictly larger.
        double maxmaxU = -1000;
        double maxmaxV = -1000;
        double p11 = -1000;
        double p21 = -1000;
        double td;

        /* firstas */

        for (td=0;td<=1.01;td=td+0.05) {
            // A new solver and model at every grid point, so no rows from the previous point
            // remain; lprec(10, 12) matches the 10 constraints and 12 columns built below.
            solve vr = new solve();
            lprec lc = new lprec(10,12);

            // Columns are numbered from 1, so index 0 stays unused; every row below rewrites
            // entries 1 to 12, so reusing the array carries nothing from one row to the next.
            double[] coefficients = new double[14];
            // When the swept time equals t1 exactly, both tables and minmax are zeroed and x keeps
            // the previous grid point's values, since no model is solved.
            if (t1 == td) {
                for (int i = 0; i < 16; i++) {
                    u[i] = 0;
                    v[i] = 0;
                    minmax = 0;
                }
            } else {
                // The first time stays at t1 while the second takes td.
                countUV(t1, td);
                //maximize the function

                coefficients[1] = 0;
                coefficients[2] = 0;
                coefficients[3] = 0;
                coefficients[4] = 0;
                coefficients[5] = -1;
                coefficients[6] = 1;
                coefficients[7] = 0;
                coefficients[8] = 0;
                coefficients[9] = 0;
                coefficients[10] = 0;
                coefficients[11] = -1;
                coefficients[12] = 1;


                // Objective is (col6 - col5) + (col12 - col11); each value is a difference of two
                // columns so it can go negative, since columns have a lower bound of zero by
                // default.
                vr.set_obj_fn(lc, coefficients);

                //set maximization

                vr.set_maxim(lc);

                //add the constraint

                coefficients[1] = 1;
                coefficients[2] = 1;
                coefficients[3] = 1;
                coefficients[4] = 1;
                coefficients[5] = 0;
                coefficients[6] = 0;
                // Every constraint in this model is an equality with right-hand side 1.
                double equal = 1;
                coefficients[7] = 0;
                coefficients[8] = 0;
                coefficients[9] = 0;
                coefficients[10] = 0;
                coefficients[11] = 0;
                coefficients[12] = 0;
                // Row 1: columns 1 to 4 sum to 1, making x a probability vector.
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                // Rows 2 to 5: for each group k = 0..3, the sum over m of v[4k + m] * x[m], plus
                // col6 - col5, equals 1.
                coefficients[1] = v[0];
                coefficients[2] = v[1];
                coefficients[3] = v[2];
                coefficients[4] = v[3];
                coefficients[5] = -1;
                coefficients[6] = 1;
                coefficients[7] = 0;
                coefficients[8] = 0;
                coefficients[9] = 0;
                coefficients[10] = 0;
                coefficients[11] = 0;
                coefficients[12] = 0;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                coefficients[1] = v[4];
                coefficients[2] = v[5];
                coefficients[3] = v[6];
                coefficients[4] = v[7];
                coefficients[5] = -1;
                coefficients[6] = 1;
                coefficients[7] = 0;
                coefficients[8] = 0;
                coefficients[9] = 0;
                coefficients[10] = 0;
                coefficients[11] = 0;
                coefficients[12] = 0;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                coefficients[1] = v[8];
                coefficients[2] = v[9];
                coefficients[3] = v[10];
                coefficients[4] = v[11];
                coefficients[5] = -1;
                coefficients[6] = 1;
                coefficients[7] = 0;
                coefficients[8] = 0;
                coefficients[9] = 0;
                coefficients[10] = 0;
                coefficients[11] = 0;
                coefficients[12] = 0;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                coefficients[1] = v[12];
                coefficients[2] = v[13];
                coefficients[3] = v[14];
                coefficients[4] = v[15];
                coefficients[5] = -1;
                coefficients[6] = 1;
                coefficients[7] = 0;
                coefficients[8] = 0;
                coefficients[9] = 0;
                coefficients[10] = 0;
                coefficients[11] = 0;
                coefficients[12] = 0;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);


                // Row 6: columns 7 to 10 sum to 1, making y a probability vector.
                coefficients[1] = 0;
                coefficients[2] = 0;
                coefficients[3] = 0;
                coefficients[4] = 0;
                coefficients[5] = 0;
                coefficients[6] = 0;
                coefficients[7] = 1;
                coefficients[8] = 1;
                coefficients[9] = 1;
                coefficients[10] = 1;
                coefficients[11] = 0;
                coefficients[12] = 0;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                coefficients[1] = 0;
                coefficients[2] = 0;
                coefficients[3] = 0;
                coefficients[4] = 0;
                coefficients[5] = 0;
                coefficients[6] = 0;
                // Rows 7 to 10: for each m = 0..3, the sum over k of u[4k + m] * y[k], plus col12
                // - col11, equals 1.
                coefficients[7] = u[0];
                coefficients[8] = u[4];
                coefficients[9] = u[8];
                coefficients[10] = u[12];
                coefficients[11] = -1;
                coefficients[12] = 1;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                coefficients[1] = 0;
                coefficients[2] = 0;
                coefficients[3] = 0;
                coefficients[4] = 0;
                coefficients[5] = 0;
                coefficients[6] = 0;
                coefficients[7] = u[1];
                coefficients[8] = u[5];
                coefficients[9] = u[9];
                coefficients[10] = u[13];
                coefficients[11] = -1;
                coefficients[12] = 1;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                coefficients[1] = 0;
                coefficients[2] = 0;
                coefficients[3] = 0;
                coefficients[4] = 0;
                coefficients[5] = 0;
                coefficients[6] = 0;
                coefficients[7] = u[2];
                coefficients[8] = u[6];
                coefficients[9] = u[10];
                coefficients[10] = u[14];
                coefficients[11] = -1;
                coefficients[12] = 1;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                coefficients[1] = 0;
                coefficients[2] = 0;
                coefficients[3] = 0;
                coefficients[4] = 0;
                coefficients[5] = 0;
                coefficients[6] = 0;
                coefficients[7] = u[3];
                coefficients[8] = u[7];
                coefficients[9] = u[11];
                coefficients[10] = u[15];
                coefficients[11] = -1;
                coefficients[12] = 1;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                vr.solve(lc);

                // The best-solution array lists the objective and the row values before the column
                // values, so getRows() + j reads column j; columns 1 to 4 give x and 7 to 10 give
                // y.
                x[0] = lc.getBestSolution(lc.getRows() + 1);
                x[1] = lc.getBestSolution(lc.getRows() + 2);
                x[2] = lc.getBestSolution(lc.getRows() + 3);
                x[3] = lc.getBestSolution(lc.getRows() + 4);

                y[0] = lc.getBestSolution(lc.getRows() + 7);
                y[1] = lc.getBestSolution(lc.getRows() + 8);
                y[2] = lc.getBestSolution(lc.getRows() + 9);
                y[3] = lc.getBestSolution(lc.getRows() + 10);

                // Bilinear value: the sum over m and k of x[m] * v[4m + k] * y[k], so x[m] weights
                // the block v[4m..4m+3] and y[k] picks its k-th entry; x = (1,0,0,0) with y =
                // (0,1,0,0) gives v[1].
                minmax = x[0] * v[0] * y[0] + x[1] * v[4] * y[0] + x[2] * v[8] * y[0] + x[3] * v[12] * y[0] +
                        x[0] * v[1] * y[1] + x[1] * v[5] * y[1] + x[2] * v[9] * y[1] + x[3] * v[13] * y[1] +
                        x[0] * v[2] * y[2] + x[1] * v[6] * y[2] + x[2] * v[10] * y[2] + x[3] * v[14] * y[2] +
                        x[0] * v[3] * y[3] + x[1] * v[7] * y[3] + x[2] * v[11] * y[3] + x[3] * v[15] * y[3];
            }
            // A strict comparison keeps the earliest td on ties; x is copied into xx because the
            // next iteration overwrites x.
            if (maxmaxV < minmax) {
                maxmaxV = minmax;
                t21 = td;
                for (int ii = 0; ii < 4; ii++) xx[ii] = x[ii];
            }
        }
        // If no grid point beat -1000, xx stays all zeros, no test passes and the last branch sets
        // a0 = z0 = 1. Example: xx = (0.2, 0.3, 0.5, 0) and random1 = 0.45 fails the first test,
        // passes 0.45 < 0.5, and gives a0 = 1, z0 = 0.
        double random1 = Math.random();
        // The first branch whose running total of xx exceeds random1 picks the pair (a0, z0).
        if (random1 < xx[0]) {
            a0 = 0;
            z0 = 0;
        } else
            if (random1 < xx[0] + xx[1]) {
                a0 = 1;
                z0 = 0;
            } else if (random1 < xx[0] + xx[1] + xx[2]) {
                a0 = 0;
                z0 = 1;
            } else {
                a0 = 1;
                z0 = 1;
            }

        /* antras */

        for (td = 0; td <= 1.01; td = td + 0.05) {
            // Mirror of the first sweep: t2 stays fixed while the first time takes td, u and v
            // swap places in the model, and the winning point sets t11 and yy.
            solve vr = new solve();
            lprec lc = new lprec(10, 12);

            double[] coefficients = new double[14];
            if (t2 == td) {
                for (int i = 0; i < 16; i++) {
                    u[i] = 0;
                    v[i] = 0;
                    minmax = 0;
                }
            } else {
                countUV(td, t2);
                //maximize the function

                coefficients[1] = 0;
                coefficients[2] = 0;
                coefficients[3] = 0;
                coefficients[4] = 0;
                coefficients[5] = -1;
                coefficients[6] = 1;
                coefficients[7] = 0;
                coefficients[8] = 0;
                coefficients[9] = 0;
                coefficients[10] = 0;
                coefficients[11] = -1;
                coefficients[12] = 1;


                vr.set_obj_fn(lc, coefficients);

                //set maximization

                vr.set_maxim(lc);

                //add the constraint
                double equal = 1;
                coefficients[1] = 1;
                coefficients[2] = 1;
                coefficients[3] = 1;
                coefficients[4] = 1;
                coefficients[5] = 0;
                coefficients[6] = 0;
                coefficients[7] = 0;
                coefficients[8] = 0;
                coefficients[9] = 0;
                coefficients[10] = 0;
                coefficients[11] = 0;
                coefficients[12] = 0;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                // Rows 2 to 5 weight columns 1 to 4 with u[4k + m]; rows 7 to 10 weight columns 7
                // to 10 with v[4k + m].
                coefficients[1] = u[0];
                coefficients[2] = u[1];
                coefficients[3] = u[2];
                coefficients[4] = u[3];
                coefficients[5] = -1;
                coefficients[6] = 1;
                coefficients[7] = 0;
                coefficients[8] = 0;
                coefficients[9] = 0;
                coefficients[10] = 0;
                coefficients[11] = 0;
                coefficients[12] = 0;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                coefficients[1] = u[4];
                coefficients[2] = u[5];
                coefficients[3] = u[6];
                coefficients[4] = u[7];
                coefficients[5] = -1;
                coefficients[6] = 1;
                coefficients[7] = 0;
                coefficients[8] = 0;
                coefficients[9] = 0;
                coefficients[10] = 0;
                coefficients[11] = 0;
                coefficients[12] = 0;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                coefficients[1] = u[8];
                coefficients[2] = u[9];
                coefficients[3] = u[10];
                coefficients[4] = u[11];
                coefficients[5] = -1;
                coefficients[6] = 1;
                coefficients[7] = 0;
                coefficients[8] = 0;
                coefficients[9] = 0;
                coefficients[10] = 0;
                coefficients[11] = 0;
                coefficients[12] = 0;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                coefficients[1] = u[12];
                coefficients[2] = u[13];
                coefficients[3] = u[14];
                coefficients[4] = u[15];
                coefficients[5] = -1;
                coefficients[6] = 1;
                coefficients[7] = 0;
                coefficients[8] = 0;
                coefficients[9] = 0;
                coefficients[10] = 0;
                coefficients[11] = 0;
                coefficients[12] = 0;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);


                coefficients[1] = 0;
                coefficients[2] = 0;
                coefficients[3] = 0;
                coefficients[4] = 0;
                coefficients[5] = 0;
                coefficients[6] = 0;
                coefficients[7] = 1;
                coefficients[8] = 1;
                coefficients[9] = 1;
                coefficients[10] = 1;
                coefficients[11] = 0;
                coefficients[12] = 0;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                coefficients[1] = 0;
                coefficients[2] = 0;
                coefficients[3] = 0;
                coefficients[4] = 0;
                coefficients[5] = 0;
                coefficients[6] = 0;
                coefficients[7] = v[0];
                coefficients[8] = v[4];
                coefficients[9] = v[8];
                coefficients[10] = v[12];
                coefficients[11] = -1;
                coefficients[12] = 1;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                coefficients[1] = 0;
                coefficients[2] = 0;
                coefficients[3] = 0;
                coefficients[4] = 0;
                coefficients[5] = 0;
                coefficients[6] = 0;
                coefficients[7] = v[1];
                coefficients[8] = v[5];
                coefficients[9] = v[9];
                coefficients[10] = v[13];
                coefficients[11] = -1;
                coefficients[12] = 1;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                coefficients[1] = 0;
                coefficients[2] = 0;
                coefficients[3] = 0;
                coefficients[4] = 0;
                coefficients[5] = 0;
                coefficients[6] = 0;
                coefficients[7] = v[2];
                coefficients[8] = v[6];
                coefficients[9] = v[10];
                coefficients[10] = v[14];
                coefficients[11] = -1;
                coefficients[12] = 1;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                coefficients[1] = 0;
                coefficients[2] = 0;
                coefficients[3] = 0;
                coefficients[4] = 0;
                coefficients[5] = 0;
                coefficients[6] = 0;
                coefficients[7] = v[3];
                coefficients[8] = v[7];
                coefficients[9] = v[11];
                coefficients[10] = v[15];
                coefficients[11] = -1;
                coefficients[12] = 1;
                vr.add_constraint(lc, coefficients, constant.EQ, equal);

                vr.solve(lc);

                // Columns 1 to 4 are read as y and 7 to 10 as x here, the reverse of the first
                // sweep.
                y[0] = lc.getBestSolution(lc.getRows() + 1);
                y[1] = lc.getBestSolution(lc.getRows() + 2);
                y[2] = lc.getBestSolution(lc.getRows() + 3);
                y[3] = lc.getBestSolution(lc.getRows() + 4);

                x[0] = lc.getBestSolution(lc.getRows() + 7);
                x[1] = lc.getBestSolution(lc.getRows() + 8);
                x[2] = lc.getBestSolution(lc.getRows() + 9);
                x[3] = lc.getBestSolution(lc.getRows() + 10);

                // The same bilinear form as in the first sweep, taken over u.
                minmax = x[0] * u[0] * y[0] + x[1] * u[4] * y[0] + x[2] * u[8] * y[0] + x[3] * u[12] * y[0] +
                        x[0] * u[1] * y[1] + x[1] * u[5] * y[1] + x[2] * u[9] * y[1] + x[3] * u[13] * y[1] +
                        x[0] * u[2] * y[2] + x[1] * u[6] * y[2] + x[2] * u[10] * y[2] + x[3] * u[14] * y[2] +
                        x[0] * u[3] * y[3] + x[1] * u[7] * y[3] + x[2] * u[11] * y[3] + x[3] * u[15] * y[3];
            }
            if (maxmaxU < minmax) {
                maxmaxU = minmax;
                t11 = td;
                for (int ii = 0; ii < 4; ii++) yy[ii] = y[ii];
            }
        }
        random1 = Math.random();
        // The same cumulative sampling over yy, this time setting b0 and w0.
        if (random1 < yy[0]) {
            b0 = 0;
            w0 = 0;
        } else
            if (random1 < yy[0] + yy[1]) {
                b0 = 1;
                w0 = 0;
            } else if (random1 < yy[0] + yy[1] + yy[2]) {
                b0 = 0;
                w0 = 1;
            } else {
                b0 = 1;
                w0 = 1;
            }

        // When no LP value beat -1000, this scans the grid with countUV(t1, td). It takes the
        // largest v entry at each point and keeps, as t21, the td whose largest entry is biggest.
        if (t21==-1000) {
            for (td = 0; td <= 1.01; td = td + 0.05) {
                countUV(t1, td);
                double max1 = -1000;
                for (int i = 0; i < 16; i++) {
                    if (v[i] > max1) max1 = v[i];
                }
                if (max1 > p21) {
                    p21 = max1;
                    t21 = td;
                }
            }
        }

        // Matching fallback for t11: largest u entry from countUV(td, t2) over the loop range
        // shown.
        if (t11==-1000) {
            for (td = 1; td <= 1.01; td = td + 0.05) {
                countUV(td, t2);
                double max1 = -1000;
                for (int i = 0; i < 16; i++) {
                    if (u[i] > max1) max1 = u[i];
                }
                if (max1 > p11) {
                    p11 = max1;
                    t11 = td;
                }
            }
        }


        // One uniform draw decides the hit at whichever time is smaller.
        double rand = Math.random();
        double p1 = returnHittingProbability(z0, a0, w0, b0, t1);
        double p2 = returnHittingProbability(z0, a0, w0, b0, t2);
        // With t1 < t2, red = 1 with probability p1; otherwise, ties included, blue = 1 with
        // probability p2. Example: t1 = 0.3, t2 = 0.5, p1 = 0.7, rand = 0.4 gives red = 1, blue =
        // 0.
        if (t1 < t2) {
            if (p1 > rand) {
                red = 1;
                blue = 0;
            } else {
                red = 0;
                blue = 1;
            }
        } else {
            if (p2 > rand) {
                red = 0;
                blue = 1;
            } else {
                red = 1;
                blue = 0;
            }
        }
        // Example: t1 = 0.3, t11 = 0.25, t2 = 0.5, t21 = 0.45 gives 0.0025 + 0.0025 = 0.005.
        minFun=minFunCalculation(t1,t11,t2,t21);
    }

    /**
     * Fills every entry of u and v, one per combination of the 0/1 values z, a, w, b, with i = 8z
     * + 4a + 2w + b (i = 6 is z = 0, a = 1, w = 1, b = 0); earlier contents never matter. The
     * parameters shadow the fields t1 and t2.
     */
    private void countUV(double t1, double t2) {
        double z = 0, a = 0, w = 0, b = 0;
        for (int i = 0; i < 16; i++) {
            if (i == 0) {
                z = 0;
                a = 0;
                w = 0;
                b = 0;
            }
            if (i == 1) {
                z = 0;
                a = 0;
                w = 0;
                b = 1;
            }
            if (i == 2) {
                z = 0;
                a = 0;
                w = 1;
                b = 0;
            }
            if (i == 3) {
                z = 0;
                a = 0;
                w = 1;
                b = 1;
            }
            if (i == 4) {
                z = 0;
                a = 1;
                w = 0;
                b = 0;
            }
            if (i == 5) {
                z = 0;
                a = 1;
                w = 0;
                b = 1;
            }
            if (i == 6) {
                z = 0;
                a = 1;
                w = 1;
                b = 0;
            }
            if (i == 7) {
                z = 0;
                a = 1;
                w = 1;
                b = 1;
            }
            if (i == 8) {
                z = 1;
                a = 0;
                w = 0;
                b = 0;
            }
            if (i == 9) {
                z = 1;
                a = 0;
                w = 0;
                b = 1;
            }
            if (i == 10) {
                z = 1;
                a = 0;
                w = 1;
                b = 0;
            }
            if (i == 11) {
                z = 1;
                a = 0;
                w = 1;
                b = 1;
            }
            if (i == 12) {
                z = 1;
                a = 1;
                w = 0;
                b = 0;
            }
            if (i == 13) {
                z = 1;
                a = 1;
                w = 0;
                b = 1;
            }
            if (i == 14) {
                z = 1;
                a = 1;
                w = 1;
                b = 0;
            }
            if (i == 15) {
                z = 1;
                a = 1;
                w = 1;
                b = 1;
            }
            // The combination's hit probability at each of the two times, then each side's payoff
            // from them.
            double p1 = returnHittingProbability(z, a, w, b, t1);
            double p2 = returnHittingProbability(z, a, w, b, t2);
            u[i] = expectedUtilityU(t1, t2, p1, p2);
            v[i] = expectedUtilityV(t1, t2, p1, p2);
        }
    }

    /**
     * Distance between the points (z, 2) and (a, 2t), so the vertical gap 2 - 2t shrinks to 0 at t
     * = 1. Example: z = a with t = 0.5 gives 1.
     */
    private double distance(double z, double a, double t) {
        double y = 2;
        return Math.sqrt((z - a) * (z - a) + (y - 2 * t) * (y - 2 * t));
    }

    /**
     * t1 < t2 gives 2p1 - 1, t1 > t2 gives 1 - 2p2, and equal times give p1 - p2; the final 0 is
     * reached only when a comparison involves NaN. Example: t1 = 0.3, t2 = 0.5, p1 = 0.8 gives
     * 0.6.
     */
    private double expectedUtilityU(double t1, double t2, double p1, double p2) {
        if (t1 < t2) return p1 - (1 - p1);
        else if (t1 > t2) return -p2 + (1 - p2);
        else if (t1 == t2) return p1 - p2;
        else return 0;
    }

    /**
     * Each branch returns the negative of expectedUtilityU for the same inputs, so the two payoffs
     * always sum to zero; t1 = 0.3, t2 = 0.5, p1 = 0.8 gives -0.6.
     */
    private double expectedUtilityV(double t1, double t2, double p1, double p2) {
        if (t1 > t2) return p2 - (1 - p2);
        else if (t1 < t2) return -p1 + (1 - p1);
        else if (t1 == t2) return p2 - p1;
        else return 0;
    }

    /**
     * Reads coordinates 0 and 1 of the last result's point; countAll depends on them, so prepare
     * calls this first.
     */
    public void finalResult(ResultRepository source) {
        t1 = source.lastResult().point.x[0];
        t2 = source.lastResult().point.x[1];
    }

    /**
     * Scales distance d by the largest distance along the trajectory pair, giving 1 at distance 0
     * and 0 at the maximum. Example: d = 1 with a maximum of 2 gives 0.5.
     */
    private double hittingProbability(double d, double a, double b, double c, double e) {
        return 1 - d / maxDistance(a, b, c, e);
    }

    /**
     * Empty callback; all computation happens once in prepare.
     */
    public synchronized void logStarted(ResultRepository source) {
    }

    /**
     * Samples 11 times, 0, 0.1, … up to about 1.0, and returns the largest gap between the two
     * trajectories. With all four inputs 0 both stay at 0, the gap is 2 - 2·time, and the result
     * is 2 at time 0.
     */
    private double maxDistance(double a, double b, double c, double e) {
        double time = 0, maxDist = 0;
        for (int i = 0; i < 11; i++) {
            double dist = distance(trajectory(a, b, time),
                    trajectory(c, e, time), time);
            if (dist > maxDist) maxDist = dist;
            time = time + 0.1;
        }
        return maxDist;
    }

    /**
     * Squared Euclidean distance between (t1, t2) and (t11, t21), zero only when both pairs match.
     */
    private double minFunCalculation(double t1, double t11, double t2, double t21) {
        return (t1-t11)*(t1-t11)+(t2-t21)*(t2-t21);
    }

    /**
     * Progress and new results trigger no work.
     */
    public void newProgressResult(ResultRepository source) {
    }

    public synchronized void newResult(ResultRepository source) {
    }

    /**
     * finalResult must set t1 and t2 before countAll reads them, and the observer is added only
     * after the fields are computed.
     */
    @Override
    public synchronized void prepare(ResultRepository source) {
        super.prepare(source);
        finalResult(source);
        countAll();
        source.addObserver(this);
    }

    /**
     * Places both trajectories at time t, measures their distance, then scales it against the
     * maximum over 0..1. Example: z = a = w = b = 0 at t = 0.5 gives distance 1, maximum 2, result
     * 0.5.
     */
    private double returnHittingProbability(double z, double a, double w, double b, double t) {
        return hittingProbability(
                distance(trajectory(z, a, t), trajectory(w, b, t), t),
                z, a, w, b);
    }

    /**
     * Computes p0 · e^(alpha·t): p0 = 0 stays at 0 and alpha = 0 stays at p0; p0 = 1, alpha = 1, t
     * = 1 gives about 2.718.
     */
    private double trajectory(double p0, double alpha, double t) {
        return p0 * Math.exp(alpha * t);
    }
}
