/*
 * Stand-in for the host framework (package lt.ktu.gmj) that loads analyzers and hands them its
 * optimisation results: no registry serves it, and it is not rebuilt. A point of a domain, one
 * coordinate a dimension.
 */
package lt.ktu.gmj;

public class Point {
    public double[] x;

    public Point(double[] x) {
        this.x = x;
    }
}
