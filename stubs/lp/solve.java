/*
 * Stand-in for the lp solver package, which no registry serves with this API: builds the model
 * from 1-based row arrays and hands the solving on to the simplex method of commons-math3. A model
 * with no feasible or bounded solution keeps its previous best solution.
 */
package lp;

import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.commons.math3.optim.PointValuePair;
import org.apache.commons.math3.optim.linear.LinearConstraint;
import org.apache.commons.math3.optim.linear.LinearConstraintSet;
import org.apache.commons.math3.optim.linear.LinearObjectiveFunction;
import org.apache.commons.math3.optim.linear.NoFeasibleSolutionException;
import org.apache.commons.math3.optim.linear.NonNegativeConstraint;
import org.apache.commons.math3.optim.linear.Relationship;
import org.apache.commons.math3.optim.linear.SimplexSolver;
import org.apache.commons.math3.optim.linear.UnboundedSolutionException;
import org.apache.commons.math3.optim.nonlinear.scalar.GoalType;

/**
 * Holds every column nonnegative, reads any constraint type other than LE or GE as an equality,
 * and on an optimum rebuilds the best solution, giving each row the dot product of its
 * coefficients with the simplex point.
 */
public class solve implements constant
{
	public void set_obj_fn(lprec lp, double row[])
	{
		System.arraycopy(row, 1, lp.objective, 0, lp.columns);
	}

	public void set_maxim(lprec lp)
	{
		lp.maximise = true;
	}

	public void add_constraint(lprec lp, double row[], short type, double value)
	{
		double coefficients[] = new double[lp.columns];
		System.arraycopy(row, 1, coefficients, 0, lp.columns);
		Relationship relationship = type == LE ? Relationship.LEQ
			: type == GE ? Relationship.GEQ : Relationship.EQ;
		lp.constraints.add(new LinearConstraint(coefficients, relationship, value));
	}

	public int solve(lprec lp)
	{
		PointValuePair optimum;
		try
		{
			optimum = new SimplexSolver().optimize(new LinearObjectiveFunction(lp.objective, 0),
				new LinearConstraintSet(lp.constraints),
				lp.maximise ? GoalType.MAXIMIZE : GoalType.MINIMIZE,
				new NonNegativeConstraint(true));
		}
		catch (NoFeasibleSolutionException e)
		{
			return INFEASIBLE;
		}
		catch (UnboundedSolutionException e)
		{
			return UNBOUNDED;
		}
		int rows = lp.getRows();
		ArrayRealVector point = new ArrayRealVector(optimum.getPoint());
		lp.bestSolution = new double[1 + rows + lp.columns];
		lp.bestSolution[0] = optimum.getValue();
		for (int i = 0; i < rows; i++)
			lp.bestSolution[1 + i] = lp.constraints.get(i).getCoefficients().dotProduct(point);
		System.arraycopy(optimum.getPoint(), 0, lp.bestSolution, 1 + rows, lp.columns);
		return OPTIMAL;
	}
}
