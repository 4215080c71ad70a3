/*
 * Stand-in for the host framework (package lt.ktu.gmj) that loads analyzers and hands them its
 * optimisation results: no registry serves it, and it is not rebuilt. The bounds and the default
 * point of a domain, sized from the names of its dimensions.
 */
package lt.ktu.gmj;

public abstract class Domain {
    public double[] min;
    public double[] max;
    public Point defaultPoint;

    public abstract String[] dimensions();

    protected Domain() {
        int n = dimensions().length;
        min = new double[n];
        max = new double[n];
        defaultPoint = new Point(new double[n]);
    }
}
