import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*** Class EnterValuesWindow creates window,text views and buttons.
***/

class EnterValuesWindow extends Dialog {
  GmjApplicationManager pp;

  TextField zz0,aa0,tt1,rra;

  double z0=0.0,a0=0.0,t1=0.0,w0=0.0,b0=0.0,t2=0.0,ra=0.0,ba=0.0;
  /**
   * Set to 1 after an accepted Ok and to 0 after Cancel. It stays at its default 0 if neither has
   * happened.
   */
  int cal;

  EnterValuesWindow(GmjApplicationManager pp) {

    // Create a window (with the ApplicationManager frame as its parent).
    super(pp,"Person vs Computer",true);
    this.pp=pp;

    zz0=new TextField(""+z0,6);
    aa0=new TextField(""+a0,6);
    tt1=new TextField(""+t1,6);
    rra=new TextField(""+ra,6);

    // Set the window layout and add numerical fields.
    Panel center=new Panel();
    center.setLayout(new GridLayout(4,1));
    Panel pan1=new Panel(),pan2=new Panel(),pan3=new Panel(),pan4=new Panel();
    pan1.setLayout(new FlowLayout());
    pan2.setLayout(new FlowLayout());
    pan3.setLayout(new FlowLayout());
    pan1.add(new Label(" a0 [0 : 1] "));
    pan1.add(aa0);
    pan2.add(new Label(" z0 [0 : 1] "));
    pan2.add(zz0);
    pan3.add(new Label(" t1 [0 : 1] "));
    pan3.add(tt1);
    // pan4 gets no setLayout call, but a Panel's default layout is already FlowLayout.
    pan4.add(new Label(" ra [-1 : 0]"));
    pan4.add(rra);
    center.add(pan1);
    center.add(pan2);
    center.add(pan3);
    center.add(pan4);

    // Create and add the buttons.
    Panel south=new Panel();
    south.setLayout(new FlowLayout());
    Button ok=new Button("   Ok   ");
    south.add(ok);
    ok.addActionListener(new ActionListener() {
    //anonymous class
        public void actionPerformed(ActionEvent evt) {

        // Non-numeric text gets the Warning, as a value outside its interval does, before any
        // setter runs, and cal keeps its previous value.
        try {
          z0=(Double.valueOf(zz0.getText())).doubleValue();
          a0=(Double.valueOf(aa0.getText())).doubleValue();
          t1=(Double.valueOf(tt1.getText())).doubleValue();
          ra=(Double.valueOf(rra.getText())).doubleValue();
        } catch (NumberFormatException e) {
          new Warning(pp);
          return;
        }

        // the computer's object gets random values
        w0=Math.random();
        b0=Math.random();
        ba=-1*Math.random();
        t2=Math.random();

        // The computer's values come from Math.random in [0,1), so w0, b0 and t2 lie in [0,1) and
        // ba in (-1,0]. They always pass, so only the four typed entries can raise a Warning. Each
        // Ok press draws fresh random values, even after a rejection.
        if ((z0 >= 0) && (z0 <= 1) && (a0 >= 0) && (a0 <= 1) &&
           (t1 >= 0) && (t1 <= 1) && (w0 >= 0) && (w0 <= 1) &&
           (b0 >= 0) && (b0 <= 1) && (t2 >= 0) && (t2 <= 1) &&
           (ra >= -1) && (ra <= 0) && (ba >= -1) && (ba <= 1)) {
              pp.setZ0(z0);
              pp.setA0(a0);
              pp.setT1(t1);
              pp.setW0(w0);
              pp.setB0(b0);
              pp.setT2(t2);
              pp.setRA(ra);
              pp.setBA(ba);
              cal=1;
              setVisible(false);
        }
        else new Warning(pp);
      }
    });
    Button cancel=new Button(" Cancel ");
    south.add(cancel);
    cancel.addActionListener(new ActionListener() {
    //anonymous class
        public void actionPerformed (ActionEvent evt) {
          cal=0;
          setVisible(false);
      }
    });

    // Add the panels to the Dialog and layout.
    add(center,"North");
    add(south,"South");

    //set location of window
    setLocation(pp.getLocation().x+270,pp.getLocation().y+220);
    pack();
  }
  /**
   * Read by the caller after the modal dialog is hidden, to tell an accepted entry from a cancel.
   */
  public int returnCal() {
    return cal;
  }
}
