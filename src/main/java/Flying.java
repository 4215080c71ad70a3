/*** Class Flying.java starts simulation of the analysing process in new
  * thread.
  ***/

class Flying extends Thread implements Runnable {

   /**
    * Shared by every Flying. setGUI must run before run() starts.
    */
   static Gui gui;
   GmjApplicationManager ap;
   Single single;

   double a0=0.0,z0=0.0,b0=0.0,w0=0.0,t1=0.0,t2=0.0,ra=0.0,ba=0.0;
   double t11,t21,minFun;
   int red,blue;
   int speed;
   int value;

   Flying(GmjApplicationManager ap,int speed) {
      this.ap=ap;
      this.speed=speed;
   }
   public static void setGUI(Gui gui) {
      Flying.gui=gui;
   }
   public void setValues(double z0,double a0,double ra,double t1,double w0,
      double b0,double ba,double t2) {
      this.z0=z0;this.a0=a0;this.ra=ra;this.t1=t1;this.w0=w0;this.b0=b0;this.ba=ba;this.t2=t2;
   }
   public void setResults(double t11,double t21,int red,int blue,double minFun,
      Single single,int value) {
      this.t11=t11;this.t21=t21;this.red=red;this.blue=blue;this.minFun=minFun;this.single=single;this.value=value;
   }
   /**
    * Precondition: setValues and setResults are called first, since single is used after the loop.
    */
   public void run() {
      double x=0.0,y=0.0,t=0.0,h=0.0; //x,y-coordinates on the screen

      //the animation runs until the step counter reaches 250
      while (h <250) {

         //compute x,y  and set them to gui
         x=535.0*(z0*Math.exp(a0*t+ra*t*t))/3.0648542;
         y=535.0*(w0*Math.exp(b0*t+ba*t*t))/3.0648542;

         try {
            gui.setPaint(2);
            gui.setCoordinates((int)x,(int)y,(int)h,t,t1,t2);
            gui.setWinner(red,blue);
            gui.repaint(10);
            // With speed in the help text's range [100..1000], each frame pauses for 1000 down to
            // 100 ms. An interrupt only cuts one pause short; the loop keeps going.
            Thread.sleep(1100-speed);
         }
         catch(InterruptedException e) { }

         // h steps through 0, 5, ..., 245, so the loop draws 50 frames while t goes from 0 to
         // 0.98.
         h+=5.0; t+=0.02;
      }

      // Runs once, after the last frame and before the result window opens.
      single.decreaseCount();
      //show Result window after game ends
      new ResultWindow(ap,t11,t21,red,blue,minFun,a0,z0,t1,b0,w0,t2,ra,ba);
   }
}
