/*
 * A modal dialog titled "Person vs Person" collects eight numbers as text for the parent manager.
 * On Ok it parses every field and calls the parent's eight setters only if all of them parse and
 * each lies in its labelled interval. Otherwise it shows a Warning and stays open. Cancel is
 * handled by an Action_HideWindow built on this dialog.
 */
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*** Class EnterBothValuesWindow creates window,text and buttons for values input.
***/

class EnterBothValuesWindow extends Dialog {
   GmjApplicationManager parent;

   TextField zz0,aa0,tt1,ww0,bb0,tt2,
      rra,bba;

   /**
    * Each starts at 0.0, so every field first shows "0.0". Values are overwritten one at a time
    * during parsing, so a later parse failure leaves the earlier ones updated.
    */
   double z0=0.0,a0=0.0,t1=0.0,w0=0.0,b0=0.0,t2=0.0,ra=0.0,ba=0.0;

   EnterBothValuesWindow(GmjApplicationManager parent) {

      // Create a window (with the ApplicationManager frame as its parent).
      super(parent,"Person vs Person",true);
      this.parent=parent;

      zz0=new TextField(""+z0,6);
      aa0=new TextField(""+a0,6);
      tt1=new TextField(""+t1,6);
      ww0=new TextField(""+w0,6);
      bb0=new TextField(""+b0,6);
      tt2=new TextField(""+t2,6);
      rra=new TextField(""+ra,6);
      bba=new TextField(""+ba,6);

      // Set the window layout and add numerical fields.
      Panel center=new Panel();
      // Four rows, one per panel, each holding two label and field pairs.
      center.setLayout(new GridLayout(4,1));
      Panel pan1=new Panel(),pan2=new Panel(),pan3=new Panel(),pan4=new Panel();
      pan1.setLayout(new FlowLayout());
      pan2.setLayout(new FlowLayout());
      pan3.setLayout(new FlowLayout());
      pan4.setLayout(new FlowLayout());
      pan1.add(new Label(" a0 [0 : 1] "));
      pan1.add(aa0);
      pan1.add(new Label(" b0 [0 : 1] "));
      pan1.add(bb0);
      pan2.add(new Label(" z0 [0 : 1] "));
      pan2.add(zz0);
      pan2.add(new Label(" w0 [0 : 1] "));
      pan2.add(ww0);
      pan3.add(new Label(" t1 [0 : 1] "));
      pan3.add(tt1);
      pan3.add(new Label(" t2 [0 : 1] "));
      pan3.add(tt2);
      // ra and ba use the interval [-1, 0], unlike the other six, which use [0, 1]; the check on
      // Ok uses the same bounds.
      pan4.add(new Label(" ra [-1 : 0]"));
      pan4.add(rra);
      pan4.add(new Label(" ba [-1 : 0]"));
      pan4.add(bba);
      center.add(pan1);
      center.add(pan2);
      center.add(pan3);
      center.add(pan4);

      // Create and add the buttons.
      Panel south=new Panel();
      south.setLayout(new FlowLayout());
      Button ok=new Button("   Ok   ");
      south.add(ok);
      // A non-numeric entry gets the Warning, as a value outside its interval does, before any
      // value reaches the parent.
      ok.addActionListener(new ActionListener() {
         //anonymous class
         public void actionPerformed(ActionEvent evt) {

            //get values from text fields
            try {
              // Parsing follows this order. If tt1 holds "abc", z0 and a0 are already replaced
              // when the Warning appears, yet nothing reaches the parent.
              z0=(Double.valueOf(zz0.getText())).doubleValue();
              a0=(Double.valueOf(aa0.getText())).doubleValue();
              t1=(Double.valueOf(tt1.getText())).doubleValue();

              w0=(Double.valueOf(ww0.getText())).doubleValue();
              b0=(Double.valueOf(bb0.getText())).doubleValue();
              t2=(Double.valueOf(tt2.getText())).doubleValue();

              ra=(Double.valueOf(rra.getText())).doubleValue();
              ba=(Double.valueOf(bba.getText())).doubleValue();
            } catch (NumberFormatException e) {
              new Warning(parent);
              return;
            }

            // Bounds are inclusive: z0=1.0 and ra=-1.0 pass, while z0=1.01 fails. A parsed "NaN"
            // fails every comparison and so gets the Warning.
            if ((z0 >= 0) && (z0 <= 1) && (a0 >= 0) && (a0 <= 1) &&
                  (t1 >= 0) && (t1 <= 1) && (w0 >= 0) && (w0 <= 1) &&
                  (b0 >= 0) && (b0 <= 1) && (t2 >= 0) && (t2 <= 1) &&
                  (ra >= -1) && (ra <= 0) && (ba >= -1) && (ba <= 0)) {
                  // The setters run only after all sixteen comparisons succeed, so the parent
                  // never receives a partial set.
                  parent.setZ0(z0);
                  parent.setA0(a0);
                  parent.setT1(t1);
                  parent.setW0(w0);
                  parent.setB0(b0);
                  parent.setT2(t2);
                  parent.setRA(ra);
                  parent.setBA(ba);
                  setVisible(false);
            }
            else new Warning(parent);
         }
      });
       Button cancel=new Button(" Cancel ");
       south.add(cancel);
       cancel.addActionListener(new Action_HideWindow(this));

       // Add the panels to the Dialog and layout.
       add(center,"North");
       add(south,"South");

       //set location of window
       setLocation(parent.getLocation().x+270,parent.getLocation().y+220);
       pack();
     }
}
