/*
 * Shows a modal dialog that lists eight numeric values in two coloured columns, red on the left
 * and blue on the right, under a RED/BLUE header row. An Ok button hides it through
 * Action_HideWindow. The constructor builds, places, sizes and shows the dialog in one pass, so
 * the caller waits there until Ok is pressed.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

// This class can display the panel "current situation" in the
// main menu of the application

class CurrentSituationWindow extends Dialog {
  /**
   * The values arrive as three red ones, then three blue ones, then ra and ba. The rows pair them
   * across the two sides: a0 with b0, z0 with w0, t1 with t2 and ra with ba.
   */
  CurrentSituationWindow(Frame owner, double a0, double z0, double t1,
        double b0, double w0, double t2, double ra, double ba ) {
    // Modal dialog
    super(owner, " Current Situation ", true);
    // Panels
    Panel p3 = new Panel(), p1 = new Panel();
    Panel p5a = new Panel();
    Panel p5b = new Panel();
    Panel p5c = new Panel();
    Panel p5d = new Panel();
    Panel p5e = new Panel();
    p3.setBackground(Color.white);
    p1.setBackground(Color.white);
    Label l;
    // Five rows, one per row panel added at the end: the header plus four value pairs.
    p3.setLayout(new GridLayout(5, 1));
    // Labels
    Label w = new Label(" RED ");
    w.setFont(new Font(" Helvetica ", Font.BOLD, 16));
    w.setForeground(Color.red);
    // x is reused for the later blue labels. This header is added to p5a before x is reassigned,
    // so it stays on screen.
    Label x = new Label(" BLUE ");
    x.setFont(new Font(" Helvetica ", Font.BOLD, 16));
    x.setForeground(Color.blue);
    p5a.setLayout(new FlowLayout());
    p5a.add(w);
    p5a.add(x);
    p5b.setLayout(new FlowLayout());
    // Concatenation uses the default text for a double, so 1.5 shows as " a0 = 1.5", 0.1+0.2 as "
    // a0 = 0.30000000000000004" and 1e7 as " a0 = 1.0E7".
    l = new Label(" a0 = " + a0);
    l.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    l.setForeground(Color.red);
    x = new Label(" b0 = " + b0);
    x.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    x.setForeground(Color.blue);
    p5b.add(l);
    p5b.add(x);
    l = new Label(" z0 = " + z0);
    l.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    l.setForeground(Color.red);
    x = new Label(" w0 = " + w0);
    x.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    x.setForeground(Color.blue);
    // p5c gets no setLayout call, but a Panel's default layout is FlowLayout, so it lays out like
    // the other rows.
    p5c.add(l);
    p5c.add(x);
    p5d.setLayout(new FlowLayout());
    l = new Label(" t1 = " + t1);
    l.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    l.setForeground(Color.red);
    x = new Label(" t2 = " + t2);
    x.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    x.setForeground(Color.blue);
    p5d.add(l);
    p5d.add(x);
    p5e.setLayout(new FlowLayout());
    l = new Label(" ra = " + ra);
    l.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    l.setForeground(Color.red);
    x = new Label(" ba = " + ba);
    x.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    x.setForeground(Color.blue);
    p5e.add(l);
    p5e.add(x);
    p3.add(p5a);
    p3.add(p5b);
    p3.add(p5c);
    p3.add(p5d);
    p3.add(p5e);
    p1.setLayout(new FlowLayout());
    // Close button
    Button ok = new Button("   Ok   ");
    ok.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    ok.setForeground(Color.black);
    // Add action for closing button
    ok.addActionListener(new Action_HideWindow(this));
    p1.add(ok);
    // Add panels
    add(p3, "North");
    add(p1, "South");
    // Make this dialog appear in a good place
    setLocation(owner.getLocation().x + 230, owner.getLocation().y + 150);
    // Set the size
    pack();
    // Called last, after pack, because the modal dialog blocks here until it is hidden.
    show();
  }
}
