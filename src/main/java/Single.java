/** 
 * Simple counter that can be increased, decreased and printed
 *
 */


class Single {
	
       /**
        * Starts at 0 and has no bounds, so it can go negative.
        */
       private int kk=0;

     
         public void decreaseKK() { kk--;  }  
        
         public void increaseKK() { kk++;   }  
        
         /**
          * Prints the current value to standard output.
          */
         public void printSingle() {  System.out.println(" Labas "+ kk);} 

         public int returnKK()    { return kk;  }  
}
