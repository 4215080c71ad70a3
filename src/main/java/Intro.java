/** 
 * Thread is executed in the background and outputs some art stuff  
 */

class Intro extends Thread implements Runnable {


       /**
        * These values are only carried through the animation and handed to GmjApplicationManager
        * at the end. red and blue are kept as double but are truncated to int there.
        */
       double a0, z0, t1, t11, red, blue;
       double minFun;
       double b0, w0, t2, t21;
       int    pzm;
   
       /**
        * Static and set through setGUI. It must be assigned before run starts, or the first
        * introGui call in the loop fails with a NullPointerException.
        */
       static IntroGui introGui;

       IntroApplication ap;

       /**
        * Constructor
        */

       Intro(IntroApplication ap0, double a0, double z0, double t1, double b0, 
             double w0, double t2, double t11, double t21, double red, double blue, double minFun) {
             
             ap=ap0;      
             
               this.a0  =a0;
               this.z0  =z0;
               this.t1  =t1;
               this.t11 =t11;
               this.b0  =b0;
               this.w0  =w0;
               this.t2  =t2;
               this.t21 =t21;

               this.red=red;
               this.blue=blue;
             
               this.minFun=minFun;          
       } 

         /** 
          * Run method will set the parameters of image being painted 
          * and then start new Gmj manager
          */ 

         public void run() {

             int  fontSize=6;
             int  location=325;
             int  letter=0;


              // The loop runs 82 steps about 100 ms apart, so roughly 8 s in all. For i < 60 the
              // font grows by 2 and x moves left by 5, starting at (6, 325); at i = 59 it is (124,
              // 30). Steps 60 to 81 set letter 1 to 22.
              for (int i=0; i<82; i++) {
                     try {
                             if (i < 60) {
                                  introGui. setFontSize(fontSize, location);
                                  fontSize=fontSize+2;
                                  location=location-5;
                             }
                             else {
                                  letter++; 
                                   introGui.setLetter(letter);
                             }
                        introGui.repaint(10);
                        // sleep is static, so this pauses the current thread. An interrupt is
                        // swallowed and the loop simply moves to the next step.
                        this.sleep(100);
                    }
                     catch (InterruptedException e) {
                    }
              }
              // The intro frame is closed before the manager window is created. The manager
              // receives red and blue cast to int, in the argument order it expects.
              ap.dispose();   
              new GmjApplicationManager(t1, t2, t11, t21, 
                                              a0, z0, b0, w0,  
                                              (int)red, (int)blue, minFun);
         }  
          
             /** 
              * To set object of Main GUI class IntroGUI 
              * @param introGui0 - object to set - Main GUI  
              */ 

           public static void setGUI(IntroGui introGui0)
           { introGui=introGui0; }  
}
