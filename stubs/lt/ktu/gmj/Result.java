/*
 * Stand-in for the host framework (package lt.ktu.gmj) that loads analyzers and hands them its
 * optimisation results: no registry serves it, and it is not rebuilt. One optimisation result: the
 * point found.
 */
package lt.ktu.gmj;

public class Result {
    public Point point;

    public Result(Point point) {
        this.point = point;
    }
}
