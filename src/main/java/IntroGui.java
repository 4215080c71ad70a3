/*
 * Draws the intro animation on an AWT canvas. Intro's thread feeds it a font size and x position,
 * or a letter index, and then calls repaint, which ends in update here. update is overridden
 * without clearing the background, so earlier drawings stay on screen. The title grows as blue
 * traces are left behind, and then a caption is spelled out one letter at a time.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/** 
 * Main GUI class for the start of the application
 */

public class  IntroGui extends Applet {
  
      /**
       * font/loc hold the current title size and x position, and prevFont/prevLoc hold the step
       * before. let is the caption letter index, from 0 to 22.
       */
      int  prevFont,font,prevLoc,loc,   let;

      public void IntroGui() {
      } 

      /** 
       * Set standard background
       * @param g - graphics object
       */ 
 
      public void paint(Graphics g) { 
            setBackground(Color.black);  
       }
           
      /** 
       * Set font size and the location for font to be drawn
       * @param fonts - initial size
       * @param locat - initial location
       */ 

      public void setFontSize(int fonts, int locat) {   
          // The old values are kept so update can repaint the previous title in blue before
          // drawing the new one in red.
          prevFont=font;    
          font=fonts;
          prevLoc=loc;
          loc=locat;
       } 

      /** 
       * Set letter to be drawn
       * @param letters - letter of current text
       */ 

       public void setLetter(int letters)  
        {  let=letters; }

      /**
       * draw STAR WARS words, then the caption letter by letter
       * @param g - graphics object
       */


       public void update(Graphics g) 
       {
         
         // Title mode runs while loc > 60. Intro sets loc = 325 − 5·i, so this holds only for i <
         // 53. For i = 53..59 loc is 60 down to 30, and since let is still 0 no case in the switch
         // matches, so nothing new is drawn.
         if (loc > 60) {    
            
               // 325 is the starting position, and at that point prev* still hold their initial 0.
               // The first frame therefore skips the blue redraw.
               if (loc !=325) {  
                    g. setColor(Color.blue);	
                    g. setFont(new Font(" Helvetica ",Font.BOLD,prevFont));
                    g. drawString("STAR WARS",prevLoc,255);
               }
               g. setColor(Color.red);	
               g. setFont(new Font(" Helvetica ",Font.BOLD,font));
               g. drawString("STAR WARS",loc,255); 
           }        
         else {
                 g. setFont(new Font(" Helvetica ",Font.BOLD,20));
                 g. setColor(Color.red);
                        // Each case draws one character at y = 300, with x stepping by 20. The
                        // larger 40-pixel jumps before cases 13 and 17 leave the word gaps. let =
                        // 22 from Intro's last step, and 0, match no case.
                        switch(let) {
                          case 1:
                               g.drawString("d",170,300);
                               break;
                          case 2:
                               g.drawString("i",190,300);
                               break;
                          case 3:
                               g.drawString("f",210,300);
                               break;
                          case 4:
                               g.drawString("f",230,300);
                               break;
                          case 5:
                               g.drawString("e",250,300);
                               break;    
                          case 6:
                               g.drawString("r",270,300);
                               break;
                          case 7:
                               g.drawString("e",290,300);
                               break;
                          case 8:
                               g.drawString("n",310,300);
                               break;
                          case 9:
                               g.drawString("t",330,300);
                               break;
                         case 10:
                               g.drawString("i",350,300);
                               break;
                         case 11:
                              g.drawString("a",370,300);
                              break;
                         case 12:
                              g.drawString("l",390,300);
                              break;
                         case 13:
                              g.drawString("g",430,300);
                              break;
                         case 14:
                              g.drawString("a",450,300);
                              break;
                         case 15:
                              g.drawString("m",470,300);
                              break;
                         case 16:
                              g.drawString("e",490,300);
                              break;
                         case 17:
                              g.drawString("m",530,300);
                              break;
                         case 18:
                              g.drawString("o",550,300);
                              break;
                         case 19:
                              g.drawString("d",570,300);
                              break;
                         case 20:
                              g.drawString("e",590,300);
                              break;
                         case 21:
                              g.drawString("l",610,300);                           
                              break;
                         }
          }
      }
}
