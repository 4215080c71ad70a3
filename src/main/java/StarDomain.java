import lt.ktu.gmj.Domain;

/** 
 * Domain of the Star Wars problem: firing times t1, t2 bounded to [0, 1]
 */ 

class StarDomain extends Domain 
{
        /**
         * Index 0 is t1 and index 1 is t2; min, max and defaultPoint use the same order.
         */
        final static  String[] dimensions =  {"t1", "t2"};
        public String[] dimensions() { return dimensions; }
        
        StarDomain() {      
      	       // Both times are bounded to [0, 1].
      	       min[1]=min[0]=0.0;
               max[1]=max[0]=1.0;                 
               // The search starts from the corner (0, 0).
               defaultPoint.x[0]=0.0;
               defaultPoint.x[1]=0.0;
        }
 
}
