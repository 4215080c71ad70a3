/*
 * Simulates a contest between red and blue in which each side's position follows an exponential
 * path, and the gap between the paths at a chosen time gives a hit probability. countUV fills two
 * 16-entry payoff tables, one entry for every 0/1 choice of the four path parameters. f runs one
 * round in the mode held by value: it grid-searches the best firing times, and in modes 2 and 3 it
 * also solves a linear program per grid time to get mixes over parameter choices, then samples the
 * computer side's parameters from them. Modes 1-3 end by setting the one-shot outcome in red/blue
 * and the squared gap in minFunction. f reads the fields that setValues stores, and the getters
 * read what f leaves behind.
 */
import lp.constant;
import lp.lprec;
import lp.solve;

/**
 * Implementing constant is what lets the solver's EQ constraint type be used unqualified in f.
 */
public class Calculation implements constant
{
	/**
	 * Mode selector for f: 1, 2 and 3 run the three branches, and any other value only disposes
	 * the WarningCount.
	 */
	int value = 0;
double horizon = 2.0;
/**
 * The path parameters: redZ/redA are red's start and rate, blueW/blueB are blue's, and redR/blueR
 * are the quadratic rates. setValues fills them, and modes 2 and 3 overwrite the blue or red pair
 * with a sampled 0/1 choice.
 */
double redZ;
double redA;
double blueW;
double blueB;
double redR;
double blueR;
/**
 * Entry i belongs to z = bit 3, a = bit 2, w = bit 1, b = bit 0 of i (i = 8z+4a+2w+b), so i/4 is
 * red's (z,a) choice and i%4 is blue's (w,b) choice; for example, i = 6 means z=0, a=1, w=1, b=0.
 */
double utilityU[] = new double[16];
/**
 * Each entry equals the negation of the matching utilityU entry, because every case of
 * expectedUtilityV returns minus what expectedUtilityU returns.
 */
double utilityV[] = new double[16];
/**
 * The times the two sides play in this round: strategyA is red's and strategyB is blue's.
 */
double strategyA;
double strategyB;
/**
 * The 0.5 start values are replaced in every mode. Modes 2 and 3 first set the ones they search
 * through the linear program to -1000, which marks that the search has not found a time yet.
 */
double optimalA = 0.5;
double optimalB = 0.5;
double minFunction = 0.0;
double valueV = 0.0;
double valueU = 0.0;
/**
 * The Solution arrays are rewritten by every solve, while the Mix arrays keep a copy only from the
 * grid time that set a new maximum, and that copy is what the sampling draws from.
 */
double redMix[] = new double[4];
double redSolution[] = new double[4];
double blueMix[] = new double[4];
double blueSolution[] = new double[4];
/**
 * After a round in modes 1-3, exactly one of these is 1.
 */
int red;
int blue;
/**
 * f never resets these, so on a second call of f on the same object a grid time is recorded only
 * if it beats the best value from the earlier call.
 */
double vmax = -1000;
double umax = -1000;
/**
 * The grid step in f is 1/iterations.
 */
int iterations;
GmjApplicationManager ap;


	/**
	 * Takes the chosen times, the mode and the grid count; the path parameters arrive later
	 * through setValues.
	 */
	Calculation(GmjApplicationManager ap,double a,double b , int v,int it)
	{
		this.ap = ap;
		this.strategyA = a;
		this.strategyB = b;
		this.value = v;
		iterations = it;
	}

	/**
	 * The order of the parameters puts red's quadratic rate r third, ahead of blue's w and bb,
	 * with blue's rate r2 last.
	 */
	void setValues(double z, double a, double r, double w, double bb, double r2)
	{ 
		redZ = z;
		redA = a;
		blueW = w;
		blueB = bb;
		redR = r;
		blueR = r2;
    }
        

	/**
	 * Samples t = 0, 0.1, …, 1.0 (11 points; t is summed, so the last one is about 1.0 after
	 * rounding) and returns the largest distance between the two paths. For example, with z=1 and
	 * everything else 0 the paths are 1 and 0, and the largest distance is sqrt(1+4) ≈ 2.236 at
	 * t=0.
	 */
	private double maxDistance(double z, double a, double r, double w, double b, double r2)
	{
		
		double t = 0.0;
		double maxDistance = 0.0;
		for( int i = 0; i < 11; i++)
		{
			double dist = distance(trajectory(z, a, r, t), trajectory(w, b, r2, t), t);
			if ( dist > maxDistance) maxDistance = dist;
			t += 0.1;
		}
			return maxDistance;
    }

	private double 	trajectory(double x, double u, double t)
	{
		return x*Math.exp(u*t);
    }

	/**
	 * Position x·e^(u·t + r·t²). Any start x = 0 gives 0 for every rate, so in countUV the choices
	 * z=0 with a=0 or a=1 give identical rows.
	 */
	private double 	trajectory(double x, double u, double r, double t)
	{

		return x*Math.exp((u*t) + (r*t*t));
	}

	/**
	 * Distance between the points (x, 2) and (y, 2t). The second coordinate closes to zero at t=1,
	 * so matching positions at t=1 give 0.
	 */
	private double distance(double x, double y, double t)
	{
        
		double Z = 2.0;
        
		return (Math.sqrt ((x-y)*(x-y) + (Z-2*t)*(Z-2*t)));
    }

	/**
	 * The sample at t=0 always has the vertical term 2, so maxDistance is at least 2 and the
	 * division never divides by zero. The result is at most 1 and can go below 0 only when dist is
	 * larger than the sampled maximum. With identical parameters dist = 2−2t and the maximum is 2,
	 * so p = t; for t = 0.5, p = 0.5.
	 */
	private double hittingProbability(double dist, double z, double a, double r, double w, double b, double r2)
	{
		return (1-(dist/maxDistance(z,a,r,w,b,r2)));
	}


	/**
	 * The earlier time scores 2p−1 from its own hit chance, and a later red scores 1−2·pt2. Equal
	 * times give pt1−pt2, and the final branch is reached only when a time is NaN. For example,
	 * t1=0.3, t2=0.6 and pt1=0.7 give 0.4.
	 */
	private double expectedUtilityU(double t1, double t2, double pt1, double pt2) // t1 -> red, t2 -> blue
	{
		if (t1 < t2) {return pt1 - (1.0 - pt1);}
		else if (t1 > t2) { return (-pt2)+ (1.0 - pt2);}
		else if (t1 == t2){ return pt1 - pt2;}
		else { return 0.0;}
    }

	/**
	 * Mirror of expectedUtilityU with blue's side taken: each branch returns the negation of the
	 * matching U branch, so the two tables sum to zero.
	 */
	private double expectedUtilityV(double t1, double t2, double pt1, double pt2)
	{
		if (t1 > t2){return pt2 - (1.0 - pt2);}
		else if (t1 < t2){return (-pt1)+ (1.0 - pt1);}
		else if (t1 == t2) {return pt2 - pt1;}		
		else {	return 0.0;}
		
    }
    /**
     * Recomputes maxDistance on every call, which means 11 extra distance samples for each
     * probability.
     */
    private double returnHittingProbability(double z, double a, double r, double w, double b, double r2, double t )
    {
        double dis = distance(trajectory(z, a,r, t), trajectory(w, b,r2, t), t);
        return hittingProbability(dis,z,a,r,w,b,r2);
    }


	/**
	 * Fills both tables for red at time t1 and blue at time t2, for all 16 parameter choices in
	 * the index layout given on utilityU.
	 */
	private void countUV(double t1, double t2)
	{
		// r and r2 stay 0.0 for the whole loop, so the quadratic term drops out of the tables and
		// redR/blueR never reach them.
		double z = 0.0, a = 0.0, w = 0.0, b = 0.0, r = 0.0, r2=0.0; 
		for (int i = 0; i<16; i++)
		{
			if (i == 0) { z = 0.0; a = 0.0; w = 0.0; b = 0.0; }
			if (i == 1) { z = 0.0; a = 0.0; w = 0.0; b = 1.0; }
			if (i == 2) { z = 0.0; a = 0.0; w = 1.0; b = 0.0; }
			if (i == 3) { z = 0.0; a = 0.0; w = 1.0; b = 1.0; }
			if (i == 4) { z = 0.0; a = 1.0; w = 0.0; b = 0.0; }
			if (i == 5) { z = 0.0; a = 1.0; w = 0.0; b = 1.0; }
			if (i == 6) { z = 0.0; a = 1.0; w = 1.0; b = 0.0; }
			if (i == 7) { z = 0.0; a = 1.0; w = 1.0; b = 1.0; }
			if (i == 8) { z = 1.0; a = 0.0; w = 0.0; b = 0.0; }
			if (i == 9) { z = 1.0; a = 0.0; w = 0.0; b = 1.0; }
			if (i == 10) { z = 1.0; a = 0.0; w = 1.0; b = 0.0; }
			if (i == 11) { z = 1.0; a = 0.0; w = 1.0; b = 1.0; }
			if (i == 12) { z = 1.0; a = 1.0; w = 0.0; b = 0.0; }
			if (i == 13) { z = 1.0; a = 1.0; w = 0.0; b = 1.0; }
			if (i == 14) { z = 1.0; a = 1.0; w = 1.0; b = 0.0; }
			if (i == 15) { z = 1.0; a = 1.0; w = 1.0; b = 1.0; }
			
			// Both probabilities use the same parameter choice, taken at the two different times.
			// At i=0 both paths are 0, so p = t; with t1=0.3 and t2=0.6, pr=0.3 and pb=0.6, which
			// gives U = −0.4 and V = 0.4.
			double pr = returnHittingProbability(z, a, r, w, b, r2, t1);
			double pb = returnHittingProbability(z, a, r, w, b, r2, t2);
			utilityU[i] = expectedUtilityU (t1, t2, pr, pb);
			utilityV[i] = expectedUtilityV (t1, t2, pr, pb);
		}
    }

	/**
	 * Squared distance between the chosen and the optimal time pair; for example, (0.3, 0.6)
	 * against (0.5, 0.5) gives 0.04+0.01 = 0.05.
	 */
	private void minFunCalculation()
	{
		minFunction = ((strategyA - optimalA)*(strategyA - optimalA)) + 
		((strategyB - optimalB)*(strategyB - optimalB));
    }

	
	/**
	 * Runs one round in the mode held by value, using the path fields and the chosen times, and
	 * leaves the optimal times, minFunction, the outcome and any sampled parameters in fields for
	 * the getters.
	 */
	public void f()
	{
        double uqt11 = -1000,vqt21 = -1000;
        
		// With iterations = 10 the step is 0.1. With 0 the step is Infinity, so each grid loop
		// runs only at t=0.
		double mi = 1/(double)iterations;
        // Created before the branch work starts, then hidden and disposed after the switch.
        WarningCount wc = new WarningCount(ap, iterations);
		switch(value)
		{
				case 1:
				{
					System.out.println("Person vs Person");
					// The side with the smaller time gets the shot and wins with its own hit
					// probability. A miss hands the win to the other side, and equal times go to
					// blue's branch.
					double random = Math.random();
			        double pr = returnHittingProbability (redZ, redA, redR, blueW, blueB, blueR, strategyA);
			        double pb = returnHittingProbability (redZ, redA, redR, blueW, blueB, blueR, strategyB);
						if (strategyA < strategyB)
						{
						if (pr > random) {	red = 1; blue = 0;}
							else { blue = 1; red = 0; }
						}
					else 
					{
						if (pb > random) {	blue = 1; red = 0;}
							else { red = 1; blue = 0; }
                    
					}
			        
					// Blue's best time against red's chosen time. The bound 1.01 instead of 1.0
					// keeps the last grid point even when summed steps round to slightly above 1.
					for (double t21=0.0;t21<=1.01;t21+=mi)
					{
						countUV (strategyA, t21);
						
						double max = -1000.0;
						// Each candidate time is scored by the best of the 16 entries, taken over
						// all parameter choices.
						for (int i = 0; i<16; i++)
							if (utilityV[i] > max) max = utilityV[i];
						
						// The comparison is strict, so among equal scores the earliest grid time
						// is kept.
						if (max > vqt21){
							vqt21 = max;
							optimalB = t21;
						}
						
					}
					
					// Same scan for red's best time against blue's chosen time, using utilityU.
					for (double t11=0.0;t11<=1.01; t11+=mi)						
					{
						countUV (t11, strategyB);
                    
						double max = -1000.0;
						for (int i = 0; i<16; i++)
						{
							if (utilityU[i] > max) max = utilityU[i];}
                    
						if (max > uqt11){
							uqt11 = max;
							optimalA = t11;
						}
					}
					
					minFunCalculation();
		
					break;
				}
				case 2:
				{
					System.out.println("Person vs Computer");
					// The -1000 mark lets the fallback scan further down tell whether the linear
					// program loop ever recorded a time.
					optimalA = -1000.0;
			
					for (double t1=0.0;t1<=1.01;t1+=mi)
					{
                    
						// A new solver and model are built for each grid time, so constraints from
						// an earlier time never pile up.
						solve Slpsolver = new solve();
                    
						// Ten rows, which is the number of add_constraint calls below, and twelve
						// columns. row is filled from index 1, and row[0] stays 0.
						lprec lp = new lprec(10,12);
						double[] row = new double[12+2];
            
                    
                    
						// An exact match with blue's time skips the model: valueU becomes 0 and
						// blueSolution keeps whatever the previous solve left in it.
						if (strategyB == t1)
						{
							for (int i = 0; i<16; i++)
							{
								utilityU[i] = 0;
								utilityV[i] = 0;
                                valueU=0;
							}
						}
						else
						{
			
			
							// Red plays the candidate t1 and blue keeps strategyB.
							countUV (t1, strategyB);
                
			
						// objective function
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							// The objective is (x6−x5)+(x12−x11). Columns default to a lower bound
							// of 0, so each pair lets its difference take either sign.
							row[5] = -1;
							row[6] = 1;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = -1;
							row[12] = 1;
                    
							Slpsolver.set_obj_fn(lp, row);
							Slpsolver.set_maxim(lp);
                    
						//constraints
							row[1] = 1;
							row[2] = 1;
							row[3] = 1;
							row[4] = 1;
							row[5] = 0;
							row[6] = 0;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = 0;
							row[12] = 0;
                    
							// The EQ type is used for every row with a right-hand side of
							// 1.0, including the row that sums the mix weights, so all rows follow
							// the same type and bound.
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							// Rows 2-5 are one row per red choice r, of the form Σc
							// utilityU[4r+c]·x_c + (x6−x5) = 1.
							row[1] = utilityU[0];
							row[2] = utilityU[1];
							row[3] = utilityU[2];
							row[4] = utilityU[3];
							row[5] = -1;
							row[6] = 1;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = 0;
							row[12] = 0;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = utilityU[4];
							row[2] = utilityU[5];
							row[3] = utilityU[6];
							row[4] = utilityU[7];
							row[5] = -1;
							row[6] = 1;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = 0;
							row[12] = 0;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = utilityU[8];
							row[2] = utilityU[9];
							row[3] = utilityU[10];
							row[4] = utilityU[11];
							row[5] = -1;
							row[6] = 1;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = 0;
							row[12] = 0;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = utilityU[12];
							row[2] = utilityU[13];
							row[3] = utilityU[14];
							row[4] = utilityU[15];
							row[5] = -1;
							row[6] = 1;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = 0;
							row[12] = 0;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							// Columns 7-10 are the four weights of red's (z,a) choice, and they
							// must also sum to 1.
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = 0;
							row[6] = 0;
							row[7] = 1;
							row[8] = 1;
							row[9] = 1;
							row[10] = 1;
							row[11] = 0;
							row[12] = 0;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = 0;
							row[6] = 0;
							// Rows 7-10 are one row per blue choice c, of the form Σr
							// utilityV[4r+c]·x_(7+r) + (x12−x11) = 1.
							row[7] = utilityV[0];
							row[8] = utilityV[4];
							row[9] = utilityV[8];
							row[10] = utilityV[12];
							row[11] = -1;
							row[12] = 1;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = 0;
							row[6] = 0;
							row[7] = utilityV[1];
							row[8] = utilityV[5];
							row[9] = utilityV[9];
							row[10] = utilityV[13];
							row[11] = -1;
							row[12] = 1;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = 0;
							row[6] = 0;
							row[7] = utilityV[2];
							row[8] = utilityV[6];
							row[9] = utilityV[10];
							row[10] = utilityV[14];
							row[11] = -1;
							row[12] = 1;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = 0;
							row[6] = 0;
							row[7] = utilityV[3];
							row[8] = utilityV[7];
							row[9] = utilityV[11];
							row[10] = utilityV[15];
							row[11] = -1;
							row[12] = 1;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
						//solution                                
							Slpsolver.solve(lp);                               
							// The solution vector lists row values ahead of column values, so
							// getRows()+j reads column j. Columns 1-4 go to blue and 7-10 to red.
							blueSolution[0] = lp.getBestSolution(lp.getRows()+1);
							blueSolution[1] = lp.getBestSolution(lp.getRows()+2);
							blueSolution[2] = lp.getBestSolution(lp.getRows()+3);
							blueSolution[3] = lp.getBestSolution(lp.getRows()+4);
							redSolution[0] = lp.getBestSolution(lp.getRows()+7);
							redSolution[1] = lp.getBestSolution(lp.getRows()+8);
							redSolution[2] = lp.getBestSolution(lp.getRows()+9);
							redSolution[3] = lp.getBestSolution(lp.getRows()+10);
                    
							// Expected payoff to red over both mixes, Σ over r and c of
							// red[r]·utilityU[4r+c]·blue[c].
							valueU = (redSolution[0]*utilityU[0]*blueSolution[0])+(redSolution[1]*utilityU[4]*blueSolution[0])+(redSolution[2]*utilityU[8]*blueSolution[0])+(redSolution[3]*utilityU[12]*blueSolution[0])+
							(redSolution[0]*utilityU[1]*blueSolution[1])+(redSolution[1]*utilityU[5]*blueSolution[1])+(redSolution[2]*utilityU[9]*blueSolution[1])+(redSolution[3]*utilityU[13]*blueSolution[1])+
							(redSolution[0]*utilityU[2]*blueSolution[2])+(redSolution[1]*utilityU[6]*blueSolution[2])+(redSolution[2]*utilityU[10]*blueSolution[2])+(redSolution[3]*utilityU[14]*blueSolution[2])+
							(redSolution[0]*utilityU[3]*blueSolution[3])+(redSolution[1]*utilityU[7]*blueSolution[3])+(redSolution[2]*utilityU[11]*blueSolution[3])+(redSolution[3]*utilityU[15]*blueSolution[3]);
                    
						}
						
						// Keeps the first t1 that gives the highest valueU, and copies the blue
						// mix from that solve for the sampling below.
						if (umax<valueU)
						{
							umax=valueU;
							optimalA = t1;
							for(int i=0;i<4;i++)
								blueMix[i]=blueSolution[i];
						}
        
						
        
					}
					
					// Blue's best time is still found by the pure scan used in mode 1. vqt21 has
					// not been touched yet, so it starts at -1000.
					for (double t2=0.0;t2<=1.01;t2+=mi)						
					{
						countUV (strategyA, t2);
                
						double max = -1000.0;
						for (int i = 0; i<16; i++)
							if (utilityV[i] > max) max = utilityV[i];
                    
						if (max > vqt21){
							vqt21 = max;
							optimalB = t2;
						}
                    
					}
						// Runs only if no grid time raised umax, which can happen because umax
						// carries over from earlier calls. Red's time then comes from the pure
						// scan instead.
						if (optimalA == -1000.0)
						{
							for (double t1=0.0;t1<=1.01; t1+=mi)						
							{
								countUV (t1, strategyB);
                    
								double max = -1000.0;
								for (int i = 0; i<16; i++)
									if (utilityU[i] > max) max = utilityU[i];
                    
								if (max > uqt11){
									uqt11 = max;
									optimalA = t1;
								}
							}
						}
					minFunCalculation();
					
                
					double d = Math.random();
                
					// d is compared with the running totals of the mix weights, so each pure
					// choice is taken with the chance of its weight.
					if (d < blueMix[0])	
					{
						// The branch order 00, 01, 10, 11 matches the (w,b) column order in
						// countUV. With blueMix {0.2, 0.3, 0.5, 0} and d = 0.45, the second branch
						// sets w=0, b=1. An all-zero mix ends in the last branch.
						blueW = 0;
						blueB = 0;
					}
					else if (d < blueMix[0]+blueMix[1])
					{
						blueW = 0; 
						blueB = 1;
					}
					else if (d < blueMix[0]+blueMix[1]+blueMix[2])
					{
						blueW = 1; 
						blueB = 0;
					}
					else 	
					{
						blueW = 1;
						blueB = 1;
					}
                
					
					// Same outcome rule as mode 1, now played with blue's sampled parameters.
					double random = Math.random();
					double pr = returnHittingProbability (redZ, redA, redR, blueW, blueB, blueR, strategyA);
					double pb = returnHittingProbability (redZ, redA, redR, blueW, blueB, blueR, strategyB);
                
					if (strategyA < strategyB)
					{
						if (pr > random)
						{
							red = 1;
							blue = 0;
						}
						else 
						{
							red = 0;
							blue = 1;
						}	
					}
					else if (pb > random)
					{
						red = 0;
						blue = 1;
					}
					else 
					{
						red = 1;
						blue = 0;
					}
                
					break;
				}
				case 3:
				{
					System.out.println("Computer vs Computer");
					// Both times are now searched through the linear program, so both get the
					// not-found mark.
					optimalA = -1000.0;
					optimalB = -1000.0;
			
					// In this first loop t1 stands for blue's candidate time, and red keeps
					// strategyA.
					for (double t1=0.0;t1<=1.01;t1+=mi)
					{
                    
						solve Slpsolver = new solve();
                    
						lprec lp = new lprec(10,12);
						double[] row = new double[12+2];
            
                    
                    
						// An exact match skips the model and sets valueV to 0, leaving redSolution
						// as the previous solve left it.
						if (strategyA == t1)
						{
							for (int i = 0; i<16; i++)
							{
								utilityU[i] = 0;
								utilityV[i] = 0;
                                valueV=0;
							}
						}
						else
						{
			
			
							// Red plays strategyA and blue plays the candidate t1.
							countUV (strategyA, t1);
                
			
						// objective function
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = -1;
							row[6] = 1;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = -1;
							row[12] = 1;
                    
							Slpsolver.set_obj_fn(lp, row);
							Slpsolver.set_maxim(lp);
                    
                    
						//constraints
							row[1] = 1;
							row[2] = 1;
							row[3] = 1;
							row[4] = 1;
							row[5] = 0;
							row[6] = 0;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = 0;
							row[12] = 0;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = utilityV[0];
							row[2] = utilityV[1];
							row[3] = utilityV[2];
							row[4] = utilityV[3];
							row[5] = -1;
							row[6] = 1;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = 0;
							row[12] = 0;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = utilityV[4];
							row[2] = utilityV[5];
							row[3] = utilityV[6];
							row[4] = utilityV[7];
							row[5] = -1;
							row[6] = 1;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = 0;
							row[12] = 0;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = utilityV[8];
							row[2] = utilityV[9];
							row[3] = utilityV[10];
							row[4] = utilityV[11];
							row[5] = -1;
							row[6] = 1;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = 0;
							row[12] = 0;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
							row[1] = utilityV[12];
							row[2] = utilityV[13];
							row[3] = utilityV[14];
							row[4] = utilityV[15];
							row[5] = -1;
							row[6] = 1;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = 0;
							row[12] = 0;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = 0;
							row[6] = 0;
							row[7] = 1;
							row[8] = 1;
							row[9] = 1;
							row[10] = 1;
							row[11] = 0;
							row[12] = 0;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = 0;
							row[6] = 0;
							row[7] = utilityU[0];
							row[8] = utilityU[4];
							row[9] = utilityU[8];
							row[10] = utilityU[12];
							row[11] = -1;
							row[12] = 1;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = 0;
							row[6] = 0;
							row[7] = utilityU[1];
							row[8] = utilityU[5];
							row[9] = utilityU[9];
							row[10] = utilityU[13];
							row[11] = -1;
							row[12] = 1;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = 0;
							row[6] = 0;
							row[7] = utilityU[2];
							row[8] = utilityU[6];
							row[9] = utilityU[10];
							row[10] = utilityU[14];
							row[11] = -1;
							row[12] = 1;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = 0;
							row[6] = 0;
							row[7] = utilityU[3];
							row[8] = utilityU[7];
							row[9] = utilityU[11];
							row[10] = utilityU[15];
							row[11] = -1;
							row[12] = 1;
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
						//solution                                
							Slpsolver.solve(lp);
							// Here columns 1-4 are read into redSolution and columns 7-10 into
							// blueSolution.
							redSolution[0] = lp.getBestSolution(lp.getRows()+1);
							redSolution[1] = lp.getBestSolution(lp.getRows()+2);
							redSolution[2] = lp.getBestSolution(lp.getRows()+3);
							redSolution[3] = lp.getBestSolution(lp.getRows()+4);
							blueSolution[0] = lp.getBestSolution(lp.getRows()+7);
							blueSolution[1] = lp.getBestSolution(lp.getRows()+8);
							blueSolution[2] = lp.getBestSolution(lp.getRows()+9);
							blueSolution[3] = lp.getBestSolution(lp.getRows()+10);
                    
							// Expected payoff to blue over the two arrays, using the same bilinear
							// form as valueU in mode 2.
							valueV = (redSolution[0]*utilityV[0]*blueSolution[0])+(redSolution[1]*utilityV[4]*blueSolution[0])+(redSolution[2]*utilityV[8]*blueSolution[0])+(redSolution[3]*utilityV[12]*blueSolution[0])+
							(redSolution[0]*utilityV[1]*blueSolution[1])+(redSolution[1]*utilityV[5]*blueSolution[1])+(redSolution[2]*utilityV[9]*blueSolution[1])+(redSolution[3]*utilityV[13]*blueSolution[1])+
							(redSolution[0]*utilityV[2]*blueSolution[2])+(redSolution[1]*utilityV[6]*blueSolution[2])+(redSolution[2]*utilityV[10]*blueSolution[2])+(redSolution[3]*utilityV[14]*blueSolution[2])+
							(redSolution[0]*utilityV[3]*blueSolution[3])+(redSolution[1]*utilityV[7]*blueSolution[3])+(redSolution[2]*utilityV[11]*blueSolution[3])+(redSolution[3]*utilityV[15]*blueSolution[3]);
                    
						}

						// Keeps the first blue time that gives the highest valueV, and copies
						// red's array for the draw below.
						if (vmax<valueV)
						{
							vmax=valueV;
							optimalB = t1;
							for(int i=0;i<4;i++)
								redMix[i]=redSolution[i];
							
							
						}
						
					}
					
					double d = Math.random();
    
					// Same running-total draw as for blue. Here redMix[1] sets redA and redZ =
					// 0 for the second choice, which is a different bit order from the countUV
					// index layout.
					if (d < redMix[0])
					{
						redA = 0;
						redZ = 0;
					}
					else if (d < redMix[0]+redMix[1])			
					{
						redA = 1; 
						redZ = 0;
					}
					else if (d < redMix[0]+redMix[1]+redMix[2])			
					{
						
						redA =0; 
						redZ = 1;
					}
					else 							
					{
						redA = 1; 
						redZ = 1;
					}
					
					// In this loop t2 stands for red's candidate time against blue's strategyB.
					// The model and the reads match mode 2.
					for (double t2=0.0;t2<=1.01;t2+=mi)						
					{
                    
						solve Slpsolver = new solve();
                    
						lprec lp = new lprec(10,12);
						double[] row = new double[12+2];
                    
                    
                    
						if (strategyB == t2)
						{
							for (int i = 0; i<16; i++)
							{
								utilityU[i] = 0;
								utilityV[i] = 0;
                                valueU=0;
							}
						}
						else
						{
			
			
							countUV (t2, strategyB);
                
			
						// objective function
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = -1;
							row[6] = 1;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = -1;
							row[12] = 1;
                    
							Slpsolver.set_obj_fn(lp, row);
							Slpsolver.set_maxim(lp);
                    
				//constraints
							row[1] = 1;
							row[2] = 1;
							row[3] = 1;
							row[4] = 1;
							row[5] = 0;
							row[6] = 0;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = 0;
							row[12] = 0;
							
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = utilityU[0];
							row[2] = utilityU[1];
							row[3] = utilityU[2];
							row[4] = utilityU[3];
							row[5] = -1;
							row[6] = 1;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = 0;
							row[12] = 0;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = utilityU[4];
							row[2] = utilityU[5];
							row[3] = utilityU[6];
							row[4] = utilityU[7];
							row[5] = -1;
							row[6] = 1;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = 0;
							row[12] = 0;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = utilityU[8];
							row[2] = utilityU[9];
							row[3] = utilityU[10];
							row[4] = utilityU[11];
							row[5] = -1;
							row[6] = 1;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = 0;
							row[12] = 0;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = utilityU[12];
							row[2] = utilityU[13];
							row[3] = utilityU[14];
							row[4] = utilityU[15];
							row[5] = -1;
							row[6] = 1;
							row[7] = 0;
							row[8] = 0;
							row[9] = 0;
							row[10] = 0;
							row[11] = 0;
							row[12] = 0;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = 0;
							row[6] = 0;
							row[7] = 1;
							row[8] = 1;
							row[9] = 1;
							row[10] = 1;
							row[11] = 0;
							row[12] = 0;
			
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = 0;
							row[6] = 0;
							row[7] = utilityV[0];
							row[8] = utilityV[4];
							row[9] = utilityV[8];
							row[10] = utilityV[12];
							row[11] = -1;
							row[12] = 1;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = 0;
							row[6] = 0;
							row[7] = utilityV[1];
							row[8] = utilityV[5];
							row[9] = utilityV[9];
							row[10] = utilityV[13];
							row[11] = -1;
							row[12] = 1;
			 
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = 0;
							row[6] = 0;
							row[7] = utilityV[2];
							row[8] = utilityV[6];
							row[9] = utilityV[10];
							row[10] = utilityV[14];
							row[11] = -1;
							row[12] = 1;
                    
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
							row[1] = 0;
							row[2] = 0;
							row[3] = 0;
							row[4] = 0;
							row[5] = 0;
							row[6] = 0;
							row[7] = utilityV[3];
							row[8] = utilityV[7];
							row[9] = utilityV[11];
							row[10] = utilityV[15];
							row[11] = -1;
							row[12] = 1;
			
							Slpsolver.add_constraint(lp, row, EQ, 1.0);
                    
						//solution                                
							Slpsolver.solve(lp);
							blueSolution[0] = lp.getBestSolution(lp.getRows()+1);
							blueSolution[1] = lp.getBestSolution(lp.getRows()+2);
							blueSolution[2] = lp.getBestSolution(lp.getRows()+3);
							blueSolution[3] = lp.getBestSolution(lp.getRows()+4);
							redSolution[0] = lp.getBestSolution(lp.getRows()+7);
							redSolution[1] = lp.getBestSolution(lp.getRows()+8);
							redSolution[2] = lp.getBestSolution(lp.getRows()+9);
							redSolution[3] = lp.getBestSolution(lp.getRows()+10);
                    
							valueU = (redSolution[0]*utilityU[0]*blueSolution[0])+(redSolution[1]*utilityU[4]*blueSolution[0])+(redSolution[2]*utilityU[8]*blueSolution[0])+(redSolution[3]*utilityU[12]*blueSolution[0])+
							(redSolution[0]*utilityU[1]*blueSolution[1])+(redSolution[1]*utilityU[5]*blueSolution[1])+(redSolution[2]*utilityU[9]*blueSolution[1])+(redSolution[3]*utilityU[13]*blueSolution[1])+
							(redSolution[0]*utilityU[2]*blueSolution[2])+(redSolution[1]*utilityU[6]*blueSolution[2])+(redSolution[2]*utilityU[10]*blueSolution[2])+(redSolution[3]*utilityU[14]*blueSolution[2])+
							(redSolution[0]*utilityU[3]*blueSolution[3])+(redSolution[1]*utilityU[7]*blueSolution[3])+(redSolution[2]*utilityU[11]*blueSolution[3])+(redSolution[3]*utilityU[15]*blueSolution[3]);
                    
						}
                
						if (umax<valueU)
						{
							umax=valueU;
							optimalA = t2;
							for(int i=0;i<4;i++)
								blueMix[i]=blueSolution[i];
						}
        
						
        
					}
					
			
					// Blue's parameters are drawn from blueMix with the same running-total rule
					// and (w,b) order as in mode 2.
					double d2 = Math.random();
                
					if (d2 < blueMix[0])	
					{
						blueW = 0;
						blueB = 0;
					}
					else if (d2 < blueMix[0]+blueMix[1])
					{
						blueW = 0; 
						blueB = 1;
					}
					else if (d2 < blueMix[0]+blueMix[1]+blueMix[2])
					{
						blueW = 1; 
						blueB = 0;
					}
					else 
					{
						blueW = 1;
						blueB = 1;
					}
					// Each side falls back to the pure scan only if its loop above never recorded
					// a time.
					if (optimalB == -1000.0)						
					{
						for (double t2=0.0;t2<=1.01;t2+=mi)						
						{
							countUV (strategyA, t2);
                
							double max = -1000.0;
							for (int i = 0; i<16; i++)
								if (utilityV[i] > max) max = utilityV[i];
                    
							if (max > vqt21){
								vqt21 = max;
								optimalB = t2;
							}
						}
					}
					if (optimalA == -1000.0)
					{
						for (double t1=0.0;t1<=1.01; t1+=mi)						
						{
							countUV (t1, strategyB);
                    
							double max = -1000.0;
							for (int i = 0; i<16; i++)
								if (utilityU[i] > max) max = utilityU[i];
                    
							if (max > uqt11){
								uqt11 = max;
								optimalA = t1;
							}
						}
					}
                
					// Same outcome rule as the other modes, played with both sampled parameter
					// sets.
					double d3= Math.random();
                
					double pr = returnHittingProbability (redZ, redA, redR, blueW, blueB, blueR, strategyA);
					double pb = returnHittingProbability (redZ, redA, redR, blueW, blueB, blueR, strategyB);
					if (strategyA < strategyB)
					{
						if (pr > d3)
						{	
							red = 1;
							blue = 0;
						}	
						else 
						{	red = 0;
							blue = 1;	
						}
					}
					else if (pb > d3)
					{
						red = 0;
						blue = 1;
					}	
					else 
					{
						red = 1;
						blue = 0;	
					}
                
					minFunCalculation();
                
					break;
				}
				// Any other mode leaves every result field untouched.
				default:
				{
					break;
				}
				
				
		}
		// Runs for every mode, the default included.
		wc.setVisible(false);
		wc.dispose();
		
	}        
   	     
	/**
	 * These are meant to be read after f. The Z0, A0, W0 and B0 getters return the path fields,
	 * which modes 2 and 3 may have overwritten with sampled values.
	 */
	public double returnMinFun()	{ return minFunction; }
	public double returnT11()	{ return optimalA;}
	public double returnT21()	{ return optimalB; }
	public double returnZ0()	{ return redZ; }
	public double returnA0()	{ return redA; }
	public double returnW0()	{	return blueW; }
	public double returnB0()	{	return blueB; }
	public int returnRed()	{	return red; }
	public int returnBlue()	{	return blue; }
	
}
