/*
 * Stand-in for the host framework (package lt.ktu.gmj) that loads analyzers and hands them its
 * optimisation results: no registry serves it, and it is not rebuilt. Keeps the last result and the
 * analyzers that watch it.
 */
package lt.ktu.gmj;

import java.util.ArrayList;
import java.util.List;

import lt.ktu.gmj.analysis.ResultFrame;

public class ResultRepository {
    private Result last;
    private List<ResultFrame> observers = new ArrayList<ResultFrame>();

    public void addResult(Point point) {
        last = new Result(point);
    }

    public Result lastResult() {
        return last;
    }

    public void addObserver(ResultFrame observer) {
        observers.add(observer);
    }
}
