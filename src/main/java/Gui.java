import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Gui extends Applet {

   /**
    * T is a horizontal offset: red moves right from x=18 and blue moves left from x=502. Z and W
    * are heights: y is 500 minus the value, so a larger value draws higher.
    */
   int prevT, curT, prevZ, curZ, prevW, curW;
   double elapsed, redTime, blueTime;
   int red = 0, blue = 0, paintMode = 0;

   /**
    * Math.exp(0) is 1, so each height maps linearly: 3.0648542 gives 535 pixels and 1.0 gives 174
    * after the int cast truncates 174.56.
    */
   public Gui (double z0, double w0) {
         double z = 535 * (z0 * Math.exp(0)) / 3.0648542; //scale the heights to screen pixels
      double w = 535 * (w0 * Math.exp(0)) / 3.0648542;
      curZ = (int) z;
      curW = (int) w;
   }

   /**
    * paint draws a full static frame: the red and blue halves, the black arena, and both bullets
    * at their starting heights. The background is drawn twice with identical calls.
    */
   public void paint(Graphics g) {
      g.setColor(Color.red);   //draw red side
      // The red half spans x 0..280. The blue rectangle starts at 280 and the black arena covers
      // 5..560, so only the borders stay colored.
      g.fillRect(0,0,280,530);
      g.setColor(Color.blue);  //draw blue side
      g.fillRect(280,0,566,530);
      g.setColor(Color.black); //draw background
      g.draw3DRect(4,4,556,514,true);
      g.fillRect(5,5,555,513);
      g.setColor(Color.black); //draw background
      g.draw3DRect(4,4,556,514,true);
      g.fillRect(5,5,555,513);
      g.setColor(Color.red);  //draw red bullet
      // The oval body and the small rectangle on top form the bullet. The label sits 10 pixels
      // higher, at 490 minus the height.
      g.fillOval(18,500-curZ,35,10);
      g.fillRect(26,497-curZ,20,5);
      g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
      g.drawString(" Fire !", 15, 490-curZ);
      g.setColor(Color.blue);  //draw blue bullet
      g.fillOval(502,500-curW,35,10);
      g.fillRect(510,497-curW,20,5);
      g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
      g.drawString("Fire !", 499, 490-curW);
   }

   public void setCoordinates(int z, int w, int t, double elapsedTime, double t1, double t2) {
      // Each call moves the current values into prev* before storing the new ones. update erases
      // at prev* and draws at cur*, so this must be called exactly once per repaint or old images
      // are left on screen.
      prevT = curT;
      curT = t;
      prevZ = curZ;
      curZ = z;
      prevW = curW;
      curW = w;
      elapsed = elapsedTime;
      redTime = t1;
      blueTime = t2;
   }

   /**
    * 1 selects the start-up redraw in update, and 2 selects the animated round. Any other value
    * makes update draw nothing.
    */
   public void setPaint(int p) {
      paintMode = p;
   }

   /**
    * Only the comparison of these two counts is used. red >= blue chooses which side's animation
    * is played.
    */
   public void setWinner(int red, int blue) {
      this.red = red;
      this.blue = blue;
   }

   // tells applet when to paint and what to paint
   public void update(Graphics g) {
      //to start up applet
      if (paintMode == 1) {
         g.setColor(Color.red);   //draw red side
         g.fillRect(0,0,280,530);
         g.setColor(Color.blue);  //draw blue side
         g.fillRect(280,0,566,530);
         g.setColor(Color.black); //draw background
         g.draw3DRect(4,4,556,514,true);
         g.fillRect(5,5,555,513);
         g.setColor(Color.red);  //draw red bullet
         g.fillOval(18,500-curZ,35,10);
         g.fillRect(26,497-curZ,20,5);
         g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
         g.drawString(" Fire !", 15, 490-curZ);
         g.setColor(Color.blue);  //draw blue bullet
         g.fillOval(502,500-curW,35,10);
         g.fillRect(510,497-curW,20,5);
         g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
         g.drawString("Fire !", 499, 490-curW);
      }

      // Mode 2 draws incrementally. Every stage below assumes the previous frame's shapes are
      // still on screen.
      if (paintMode == 2) {
         // A zero previous offset marks the first frame of a round. The arena is blacked out once
         // here so later frames only touch the moving shapes.
         if (prevT == 0) {
            g.setColor(Color.black);  //draw background
            g.draw3DRect(4,4,556,514,true);  
            g.fillRect(5,5,555,513);
         }
         //PAINTS TO JUST ABOVE THE CANNONS AT THE BEGINNING OF EVERY ROUND
         if (red >= blue) {
            if (redTime <= blueTime) {
               // Each timed stage fires only inside a window of 0.02 of elapsed time. The
               // comparisons are strict, so a frame with elapsed exactly equal to redTime or
               // blueTime falls into no before or after stage.
               if (elapsed < 0.02) {
                  g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
                  g.drawString("Fire !", 499, 490);
                  g.drawString(" Fire !", 15, 490);
               }
               // The black shapes cover last frame's bullet, and the small yellow dot is left
               // behind as a trail. Blue's dot is at x=535-prevT, its right end, because blue
               // travels left.
               if (elapsed < redTime) {
                  g.setColor(Color.black);
                  g.fillOval(18+prevT,500-prevZ,35,10);
                  g.fillRect(26+prevT,497-prevZ,20,5);
                  g.setColor(Color.yellow);
                  g.fillOval(18+prevT,500-prevZ,3,3);
                  g.setColor(Color.red);
                  g.fillOval(18+curT,500-curZ,35,10);
                  g.fillRect(26+curT,497-curZ,20,5);
                  g.setColor(Color.black);
                  g.fillOval(502-prevT,500-prevW,35,10);
                  g.fillRect(510-prevT,497-prevW,20,5);
                  g.setColor(Color.yellow);
                  g.fillOval(535-prevT,500-prevW,3,3);
                  g.setColor(Color.blue);
                  g.fillOval(502-curT,500-curW,35,10);
                  g.fillRect(510-curT,497-curW,20,5);
               }
               // Once past redTime, red's bullet and label are still redrawn every frame, and the
               // previous label is covered by the black oval.
               if (elapsed > redTime) {
                  g.setColor(Color.black);
                  g.fillOval(18+prevT,500-prevZ,35,10);// overwrite the previous red shot that won
                  g.fillRect(26+prevT,497-prevZ,20,5);
                  //Winner's mark
                  g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
                  g.drawString("I won !!!", 15+prevT, 490-prevZ);
                  g.setColor(Color.yellow);
                  g.fillOval(18+prevT,500-prevZ,3,3);
                  g.setColor(Color.red);
                  g.fillOval(18+curT,500-curZ,35,10);
                  g.fillRect(26+curT,497-curZ,20,5);
                  g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
                  g.drawString("I won !!!", 15+curT, 490-curZ);
               }
               // The three offset lines are a one-frame beam from red's nose toward blue's. The
               // black shapes remove blue's last drawn image.
               if (elapsed > redTime && elapsed <= redTime+0.02) {
                  g.setColor(Color.red);
                  g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
                  g.drawLine(47+curT,499-curZ,503-curT,499-curW);
                  g.drawLine(48+curT,500-curZ,504-curT,500-curW);
                  g.drawLine(49+curT,501-curZ,504-curT,501-curW);
                  g.setColor(Color.black);  //erase blue machineGun
                  g.fillOval(502-prevT,500-prevW,35,10);
                  g.fillRect(510-prevT,497-prevW,20,5);
               }
               // The beam is erased with prev* coordinates, which equal the cur* values drawn in
               // the window before. This only lines up if exactly one setCoordinates call happened
               // between those two frames.
               if (elapsed > redTime+0.02 && elapsed <= redTime+0.04) {
                  g.setColor(Color.black);
                  g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
                  g.drawLine(47+prevT,499-prevZ,503-prevT,499-prevW);
                  g.drawLine(48+prevT,500-prevZ,504-prevT,500-prevW);
                  g.drawLine(49+prevT,501-prevZ,504-prevT,501-prevW);
               }
               if (elapsed > redTime+0.04 && elapsed <= redTime+0.06) {
                  g.setColor(Color.blue);
                  g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
                  g.drawString(" Amen ", 499-curT, 490-curW);
               }
            }
            else { //blueTime shorter than redTime
                  // Here blue's shot resolves first. Red still wins later at redTime, so "Didn't
                  // hit" covers the gap between the two times.
                  if (elapsed < 0.02) {
                  g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
                  g.drawString("Fire !", 499, 490);
                  g.drawString(" Fire !", 15, 490);
               }
                  if (elapsed < blueTime) {
                  g.setColor(Color.black);
                  g.fillOval(18+prevT,500-prevZ,35,10);
                  g.fillRect(26+prevT,497-prevZ,20,5);
                  g.setColor(Color.yellow);
                  g.fillOval(18+prevT,500-prevZ,3,3);
                  g.setColor(Color.red);
                  g.fillOval(18+curT,500-curZ,35,10);
                  g.fillRect(26+curT,497-curZ,20,5);
                  g.setColor(Color.black);
                  g.fillOval(502-prevT,500-prevW,35,10);
                  g.fillRect(510-prevT,497-prevW,20,5);
                  g.setColor(Color.yellow);
                  g.fillOval(535-prevT,500-prevW,3,3);
                  g.setColor(Color.blue);
                  g.fillOval(502-curT,500-curW,35,10);
                  g.fillRect(510-curT,497-curW,20,5);
               }
               // Both bullets keep moving between blueTime and redTime. Only red carries the
               // "Didn't hit" label, drawn at both its previous and current position.
               if (elapsed > blueTime && elapsed < redTime) {
                  g.setColor(Color.black);
                  g.fillOval(18+prevT,500-prevZ,35,10);// overwrite the previous red shot
                  g.fillRect(26+prevT,497-prevZ,20,5);
                  //Didn't hit mark
                  g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
                  g.drawString("Didn't hit", 15+prevT, 490-prevZ);
                  g.setColor(Color.yellow);
                  g.fillOval(18+prevT,500-prevZ,3,3);
                  g.setColor(Color.red);
                  g.fillOval(18+curT,500-curZ,35,10);
                  g.fillRect(26+curT,497-curZ,20,5);
                  g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
                  g.drawString("Didn't hit", 15+curT, 490-curZ);
                  g.setColor(Color.black);
                  g.fillOval(502-prevT,500-prevW,35,10);// overwrite the previous blue shot
                  g.fillRect(510-prevT,497-prevW,20,5);
                  g.setColor(Color.yellow);
                  g.fillOval(535-prevT,500-prevW,3,3);
                  g.setColor(Color.blue);
                  g.fillOval(502-curT,500-curW,35,10);
                  g.fillRect(510-curT,497-curW,20,5);
               }
               if (elapsed > redTime) {
                  g.setColor(Color.black);
                  g.fillOval(18+prevT,500-prevZ,35,10);// overwrite the previous red shot that won
                  g.fillRect(26+prevT,497-prevZ,20,5);
                  //Winner's mark
                  g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
                  g.drawString("I won !!!", 15+prevT, 490-prevZ);
                  g.setColor(Color.yellow);
                  g.fillOval(18+prevT,500-prevZ,3,3);
                  g.setColor(Color.red);
                  g.fillOval(18+curT,500-curZ,35,10);
                  g.fillRect(26+curT,497-curZ,20,5);
                  g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
                  g.drawString("I won !!!", 15+curT, 490-curZ);
               }
               // Blue's beam runs from blue's nose back toward red, and red's previous image is
               // blacked out under it.
               if (elapsed > blueTime && elapsed <= blueTime+0.02) {
                  g.setColor(Color.blue);
                  g.drawLine(503-curT,499-curW,47+curT,499-curZ);
                  g.drawLine(504-curT,500-curW,48+curT,500-curZ);
                  g.drawLine(505-curT,501-curW,49+curT,501-curZ);
                  g.setColor(Color.black);  //erase red machineGun
                  g.fillOval(18+prevT,500-prevZ,35,10);
                  g.fillRect(26+prevT,497-prevZ,20,5);
               }
               if (elapsed > blueTime+0.02 && elapsed <= blueTime+0.04) {
                  g.setColor(Color.black);
                  g.drawLine(503-prevT,499-prevW,47+prevT,499-prevZ);
                  g.drawLine(504-prevT,500-prevW,48+prevT,500-prevZ);
                  g.drawLine(505-prevT,501-prevW,49+prevT,501-prevZ);
               }
               // The lines here end at x=505, while the redTime>=blueTime branch uses 504 for the
               // third line. Its erase pass uses the same value, so the two stay paired.
               if (elapsed > redTime && elapsed <= redTime+0.02) {
                  g.setColor(Color.red);
                  g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
                  g.drawLine(47+curT,499-curZ,503-curT,499-curW);
                  g.drawLine(48+curT,500-curZ,504-curT,500-curW);
                  g.drawLine(49+curT,501-curZ,505-curT,501-curW);
                  g.setColor(Color.black);  //erase blue machineGun
                  g.fillOval(502-prevT,500-prevW,35,10);
                  g.fillRect(510-prevT,497-prevW,20,5);
               }
               if (elapsed > redTime+0.02 && elapsed <= redTime+0.04) {
                  g.setColor(Color.black);
                  g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
                  g.drawLine(47+prevT,499-prevZ,503-prevT,499-prevW);
                  g.drawLine(48+prevT,500-prevZ,504-prevT,500-prevW);
                  g.drawLine(49+prevT,501-prevZ,505-prevT,501-prevW);
               }
               if (elapsed > redTime+0.04 && elapsed <= redTime+0.06) {
                  g.setColor(Color.blue);
                  g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
                  g.drawString(" Amen", 499-curT, 490-curW);
               }
          } 
         }
         else { //blue has more wins
            // In the blue-leads branch, this "Fire !" block and the one in the else below can both
            // be reached.
            if (elapsed < 0.02) {
               g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
               g.drawString("Fire !", 499, 490);
               g.drawString(" Fire !", 15, 490);
         }
            // This mirrors the red-leads branch with the roles swapped. blue's result at blueTime
            // decides the round when it comes first.
            if (blueTime <= redTime) {
            if (elapsed < blueTime) {
               g.setColor(Color.black);
               g.fillOval(18+prevT,500-prevZ,35,10);// erase previous shots
               g.fillRect(26+prevT,497-prevZ,20,5);
               g.setColor(Color.yellow);// draw shot exhaust
               g.fillOval(18+prevT,500-prevZ,3,3);
               g.setColor(Color.red);  //draw red bullet
               g.fillOval(18+curT,500-curZ,35,10);
               g.fillRect(26+curT,497-curZ,20,5);
               g.setColor(Color.black);  //erase blue machineGun
               g.fillOval(502-prevT,500-prevW,35,10);
               g.fillRect(510-prevT,497-prevW,20,5);
               g.setColor(Color.yellow);
               g.fillOval(535-prevT,500-prevW,3,3);
               g.setColor(Color.blue);
               g.fillOval(502-curT,500-curW,35,10);
               g.fillRect(510-curT,497-curW,20,5);
         }
               // From blueTime on, only blue's bullet is redrawn with the winner label. Red's last
               // image stays where it stopped unless a beam stage blacks it out.
               if (elapsed > blueTime) {
               g.setColor(Color.black);
               g.fillOval(502-prevT,500-prevW,35,10);// overwrite the previous blue shot
               g.fillRect(510-prevT,497-prevW,20,5);
               //Winner's mark
               g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
               g.drawString("I won !!!", 499-prevT, 490-prevW);
               g.setColor(Color.yellow);
               g.fillOval(535-prevT,500-prevW,3,3);
               g.setColor(Color.blue);
               g.fillOval(502-curT,500-curW,35,10);
               g.fillRect(510-curT,497-curW,20,5);
               g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
               g.drawString("I won !!!", 499-curT, 490-curW);
         }
               if (elapsed > blueTime && elapsed <= blueTime+0.02) {
               g.setColor(Color.blue);
               g.drawLine(503-curT,499-curW,47+curT,499-curZ);
               g.drawLine(504-curT,500-curW,48+curT,500-curZ);
               g.drawLine(505-curT,501-curW,49+curT,501-curZ);
               g.setColor(Color.black);  //erase red machineGun
               g.fillOval(18+prevT,500-prevZ,35,10);
               g.fillRect(26+prevT,497-prevZ,20,5);
         }
               if (elapsed > blueTime+0.02 && elapsed <= blueTime+0.04) {
               g.setColor(Color.black);
               g.drawLine(503-prevT,499-prevW,47+prevT,499-prevZ);
               g.drawLine(504-prevT,500-prevW,48+prevT,500-prevZ);
               g.drawLine(505-prevT,501-prevW,49+prevT,501-prevZ);
         }
               // The loser's " Amen " label is drawn at the loser's current position, 10 pixels
               // above its bullet.
               if (elapsed > blueTime+0.04 && elapsed <= blueTime+0.06) {
               g.setColor(Color.red);
               g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
               g.drawString(" Amen ", 15+curT, 490-curZ);
         }
            }
            else { //redTime shorter than blueTime
               if (elapsed < 0.02) {
               g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
               g.drawString("Fire !", 499, 490);
               g.drawString(" Fire !", 15, 490);
         }
               // Red shoots before blue here, yet blue is still drawn as the winner after blueTime.
               // The red beam at redTime and the blue beam at blueTime both play, each in its own
               // 0.02 window.
               if (elapsed < redTime) {
               g.setColor(Color.black);
               g.fillOval(18+prevT,500-prevZ,35,10);// erase previous shots
               g.fillRect(26+prevT,497-prevZ,20,5);
               g.setColor(Color.yellow);// draw shot exhaust
               g.fillOval(18+prevT,500-prevZ,3,3);
               g.setColor(Color.red);  //draw red bullet
               g.fillOval(18+curT,500-curZ,35,10);
               g.fillRect(26+curT,497-curZ,20,5);
               g.setColor(Color.black);  //erase blue machineGun
               g.fillOval(502-prevT,500-prevW,35,10);
               g.fillRect(510-prevT,497-prevW,20,5);
               g.setColor(Color.yellow);
               g.fillOval(535-prevT,500-prevW,3,3);
               g.setColor(Color.blue);
               g.fillOval(502-curT,500-curW,35,10);
               g.fillRect(510-curT,497-curW,20,5);
         }
               // Between redTime and blueTime, blue's previous image is blacked out before the
               // "Didn't hit" label is drawn. Its new label then appears at the current position.
               if (elapsed < blueTime && elapsed > redTime) {
               g.setColor(Color.black);
               g.fillOval(18+prevT,500-prevZ,35,10);// erase previous shots
               g.fillRect(26+prevT,497-prevZ,20,5);
               g.setColor(Color.yellow);// draw shot exhaust
               g.fillOval(18+prevT,500-prevZ,3,3);
               g.setColor(Color.red);  //draw red bullet
               g.fillOval(18+curT,500-curZ,35,10);
               g.fillRect(26+curT,497-curZ,20,5);
               g.setColor(Color.black); 
               g.fillOval(502-prevT,500-prevW,35,10);
               g.fillRect(510-prevT,497-prevW,20,5);
               //Didn't hit mark
               g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
               g.drawString("Didn't hit", 499-prevT, 490-prevW);
               g.setColor(Color.yellow);
               g.fillOval(535-prevT,500-prevW,3,3);
               g.setColor(Color.blue);
               g.fillOval(502-curT,500-curW,35,10);
               g.fillRect(510-curT,497-curW,20,5);
               g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
               g.drawString("Didn't hit", 499-curT, 490-curW);
         }
               if (elapsed > blueTime) {
               g.setColor(Color.black);
               g.fillOval(502-prevT,500-prevW,35,10);// overwrite the previous blue shot
               g.fillRect(510-prevT,497-prevW,20,5);
               //Winner's mark
               g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
               g.drawString("I won !!!", 499-prevT, 490-prevW);
               g.setColor(Color.yellow);
               g.fillOval(535-prevT,500-prevW,3,3);
               g.setColor(Color.blue);
               g.fillOval(502-curT,500-curW,35,10);
               g.fillRect(510-curT,497-curW,20,5);
               g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
               g.drawString("I won !!!", 499-curT, 490-curW);
         }
               if (elapsed > redTime && elapsed <= redTime+0.02) {
               g.setColor(Color.red);
               g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
               g.drawLine(47+curT,499-curZ,503-curT,499-curW);
               g.drawLine(48+curT,500-curZ,504-curT,500-curW);
               g.drawLine(49+curT,501-curZ,505-curT,501-curW);
               g.setColor(Color.black);  //erase blue machineGun
               g.fillOval(502-prevT,500-prevW,35,10);
               g.fillRect(510-prevT,497-prevW,20,5);
         }
               if (elapsed > redTime+0.02 && elapsed <= redTime+0.04) {
               g.setColor(Color.black);
               g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
               g.drawLine(47+prevT,499-prevZ,503-prevT,499-prevW);
               g.drawLine(48+prevT,500-prevZ,504-prevT,500-prevW);
               g.drawLine(49+prevT,501-prevZ,505-prevT,501-prevW);
         }
               if (elapsed > blueTime && elapsed <= blueTime+0.02) {
               g.setColor(Color.blue);
               g.drawLine(503-curT,499-curW,47+curT,499-curZ);
               g.drawLine(504-curT,500-curW,48+curT,500-curZ);
               g.drawLine(505-curT,501-curW,49+curT,501-curZ);
               g.setColor(Color.black);  //erase red machineGun
               g.fillOval(18+prevT,500-prevZ,35,10);
               g.fillRect(26+prevT,497-prevZ,20,5);
         }
               if (elapsed > blueTime+0.02 && elapsed <= blueTime+0.04) {
               g.setColor(Color.black);
               g.drawLine(503-prevT,499-prevW,47+prevT,499-prevZ);
               g.drawLine(504-prevT,500-prevW,48+prevT,500-prevZ);
               g.drawLine(505-prevT,501-prevW,49+prevT,501-prevZ);
         }
               if (elapsed > blueTime+0.04 && elapsed <= blueTime+0.06) {
               g.setColor(Color.red);
               g.setFont(new Font(" Helvetica ", Font.BOLD, 16 ));
               g.drawString(" Amen ", 15+curT, 490-curZ);
         }
         
       }
   }
}
}
}
