/*
 * Stand-in for the lp solver package, which no registry serves with this API: a linear program of
 * nonnegative columns and its best solution, laid out as the objective's value, then each row's
 * value, then each column's value. lp.solve fills it.
 */
package lp;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.optim.linear.LinearConstraint;

public class lprec
{
	int columns;
	double objective[];
	boolean maximise = false;
	List<LinearConstraint> constraints = new ArrayList<LinearConstraint>();
	double bestSolution[];

	public lprec(int rows, int columns)
	{
		this.columns = columns;
		objective = new double[columns];
		bestSolution = new double[1 + rows + columns];
	}

	public int getRows()
	{
		return constraints.size();
	}

	public double getBestSolution(int index)
	{
		return bestSolution[index];
	}
}
