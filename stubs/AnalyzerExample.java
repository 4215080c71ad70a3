/*
 * Stand-in for the host framework's part: puts a point of StarDomain into a ResultRepository as the
 * last result and hands it to DemoAnalyzer, as the host does. Usage: AnalyzerExample [t1 [t2]];
 * a time not given keeps StarDomain's default.
 */
import lt.ktu.gmj.Point;
import lt.ktu.gmj.ResultRepository;

public class AnalyzerExample {
    public static void main(String[] args) {
        Point point = new StarDomain().defaultPoint;
        for (int i = 0; i < args.length; i++)
            point.x[i] = Double.parseDouble(args[i]);
        ResultRepository repository = new ResultRepository();
        repository.addResult(point);
        new DemoAnalyzer().prepare(repository);
    }
}
