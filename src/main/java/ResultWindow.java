/*
 * Modal results dialog for one game. The winner label is red when redScr ≥ blueScr, otherwise
 * blue. It shows the minimized function value and each side's shooting time. Ok hides the dialog
 * through Action_HideWindow. Initial positions opens a CurrentSituationWindowR built from the
 * start parameters kept in the fields. Construction shows the dialog and blocks until it is
 * hidden.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** 
 * Window for results
 */ 

  class ResultWindow extends Dialog {

        /**
         * These are kept only so the Initial positions button can rebuild the starting situation
         * after the constructor has returned.
         */
        double a0, z0, t1, b0, w0, t2, ra, ba;

                /**
                 * Constructor of class
                 */

        ResultWindow (GmjApplicationManager pp, double redTime, double blueTime, 
                     int redScr,int blueScr, double minFun,     
                     double a0, double z0, double t1, double b0, double w0, double t2, double ra, double ba) {
     
                super(pp,  " Results ",       true);

                this.a0=a0;
                this.z0=z0;
                this.t1=t1;
                this.b0=b0;
                this.w0=w0;
                this.t2=t2;
                this.ra=ra;
                this.ba=ba;

                setBackground(Color.lightGray);
                setForeground(Color.white);
            
                Panel P1,P2,P3; 
                P1=new Panel();

                P2=new Panel();
                P3=new Panel();

                P1.setLayout(new GridLayout(2,1));   
                
                String string="";

                // A tie (redScr == blueScr) is reported as a red win. The same test below picks
                // the label colour.
                if (redScr >= blueScr) 
                    string="Red ";
                else 
                    string="Blue ";
                
                Label lb1=new Label(string+"object won !!! ",Label.CENTER);
                lb1.setFont(new Font(" Helvetica ",Font.BOLD,16));
                if (redScr >= blueScr)
                   lb1.setForeground(Color.red);
                else
                   lb1.setForeground(Color.blue);
                P1.add(lb1);

                // The cast to float shortens the printed value, so for example 0.1234567891234
                // prints as 0.12345679.
                lb1=new Label("Minimized function: "+(float)minFun,Label.CENTER);
                lb1.setFont(new Font(" Helvetica ",Font.BOLD,12));
                P1.add(lb1);
                
                Panel q1,q2;
                q1=new Panel();
                q2=new Panel();

                q1.setBackground(Color.lightGray);
                q1.setForeground(Color.red);
                q1.setFont(new Font(" Helvetica ",Font.BOLD,12));
                
                q1.setLayout(new GridLayout(2,1));
                q1.add(new Label(" RED OBJECT ",Label.CENTER));
                q1.add(new Label(" Shooting time: "+(float)redTime,Label.CENTER));
                
                q2.setBackground(Color.lightGray);
                q2.setForeground(Color.blue);
                q2.setFont(new Font(" Helvetica ",Font.BOLD,12));
                q2.setLayout(new GridLayout(2,1));

                q2.add(new Label(" BLUE OBJECT ",Label.CENTER));
                q2.add(new Label(" Shooting time: "+(float)blueTime,Label.CENTER)); 

                P2.setLayout(new BorderLayout());
                P2.add(q1,"West");
                P2.add(q2,"East");

                // In AWT, a component with no foreground of its own takes its parent's. This reset
                // to black therefore overrides the earlier white for the buttons and the minimized
                // function label, while lb1 for the winner and the q1/q2 panels keep their own
                // colours.
                setForeground(Color.black);
                Button bt=new Button("           Ok            ");
                P3.add(bt);        
                bt.addActionListener(new Action_HideWindow(this));

                Button ini=new Button("Initial positions");

                // Each click opens a new window, owned by this dialog, with the same stored start
                // parameters.
                ini.addActionListener(new ActionListener() {  
                  public void actionPerformed(ActionEvent e) 
                  {new CurrentSituationWindowR(
                                    ResultWindow.this, ResultWindow.this.a0,
                                    ResultWindow.this.z0,ResultWindow.this.t1,
                                    ResultWindow.this.b0,ResultWindow.this.w0,                       
                                    ResultWindow.this.t2, 
                                    ResultWindow.this.ra,ResultWindow.this.ba);}});
                P3.add(ini);              
                                
                add(P1,"North");
                add(P2,"Center");
                add(P3,"South");

                setLocation(pp.getLocation().x+50,
                            pp.getLocation().y+50);

                // pack sizes the dialog to its three panels. show then blocks, since the dialog is
                // modal.
                pack();
                show();
         }
     }
