/** 
 * Simple counter that can be increased, decreased and printed
 *
 */


class Single {
	
       /**
        * Starts at 0 and has no bounds, so it can go negative.
        */
       private int count=0;

     
         public void decreaseCount() { count--;  }  
        
         public void increaseCount() { count++;   }  
        
         /**
          * Prints the current value to standard output.
          */
         public void printSingle() {  System.out.println(" Labas "+ count);} 

         public int returnCount()    { return count;  }  
}
