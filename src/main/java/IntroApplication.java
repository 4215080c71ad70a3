/*
 * Opens the intro window and hands off to the game. It stores the game parameters, builds a black
 * frame with an IntroGui canvas in its centre, shows it, and starts an Intro thread. That thread
 * animates the canvas and later passes the same parameters on. The constructor does all of this,
 * so creating the object is enough to start the sequence.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;

/** 
 * Application class
 */


public class IntroApplication  extends Frame {

      double a0=0.0, z0=0.0, t1=0.0, t11=0.0;
      double b0=0.0, w0=0.0, t2=0.0, t21=0.0;
      double red=0.0, blue=0.0;
      double minFun=0.0;
       
      static IntroGui introGui;
      static Intro intro;
  
      /*  Constructor  */

      IntroApplication( 
                    double t1, double t2, double t11, double t21,    
                    double red, double blue, double minFun,                    
                    double a0, double z0, double b0, double w0 ) 
      { super();
         
           this.a0=a0;
           this.z0=z0;
           this.t1=t1;
           this.t11=t11;
           this.b0=b0;
           this.w0=w0;
           this.t2=t2;
           this.t21=t21;
           
           this.red=red;
           this.blue=blue;

           this.minFun=minFun;
         
           setBackground(Color.black);
           setTitle(" Star wars: Intro ");
           setLayout(new BorderLayout());

           // introGui is static and is shared with Intro through setGUI below; it must be set
           // before the thread starts, because Intro.run uses it on its first step.
           introGui=new IntroGui();
           add("Center", introGui);

           setLocation(1,1);
           pack();
           setSize(770,590);  
           show();
                 
           // Intro's constructor takes its arguments in a different order (a0, z0, t1, b0, w0, t2,
           // t11, t21, ...) than this constructor does, so each field is passed by name to keep it
           // in its slot.
           intro=new Intro(this, this.a0, this.z0, this.t1, this.b0, this.w0, this.t2, 
                      this.t11, this.t21, this.red, this.blue, this.minFun);  
           intro.setGUI(introGui);         
           new Thread(intro).start(); 
      }
}
