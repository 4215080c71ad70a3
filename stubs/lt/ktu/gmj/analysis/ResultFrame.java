/*
 * Stand-in for the host framework (package lt.ktu.gmj) that loads analyzers and hands them its
 * optimisation results: no registry serves it, and it is not rebuilt. The window of an analyzer; the
 * host lays it out when it hands the analyzer its results.
 */
package lt.ktu.gmj.analysis;

import javax.swing.JFrame;

import lt.ktu.gmj.ResultRepository;

public class ResultFrame extends JFrame {
    public ResultFrame(String title) {
        super(title);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    public void prepare(ResultRepository source) {
        pack();
    }
}
