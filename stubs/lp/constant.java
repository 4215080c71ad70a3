/*
 * Stand-in for the lp solver package, which no registry serves with this API: the codes that its
 * callers and lp.solve share. Constraint types as the callers pass them, and the results of solve.
 */
package lp;

public interface constant
{
	short LE = 0;
	short EQ = 1;
	short GE = 2;

	int OPTIMAL = 0;
	int INFEASIBLE = 2;
	int UNBOUNDED = 3;
}
