/*
 * Shows a modal dialog owned by a ResultWindow. It lists the same eight values in the same red and
 * blue rows as the current situation dialog, but under the title " Initial positions " and at a
 * smaller offset from its owner. The constructor builds everything and then blocks on show until
 * Ok hides the dialog through Action_HideWindow.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

class CurrentSituationWindowR extends Dialog {
  /**
   * The display order differs from the parameter order: a0/b0, z0/w0, t1/t2 and ra/ba share rows.
   */
  CurrentSituationWindowR(ResultWindow owner, double a0, double z0, double t1,
        double b0, double w0, double t2, double ra, double ba ) {
    super(owner, " Initial positions ", true);
    Panel p3 = new Panel(), p1 = new Panel();
    Panel p5a = new Panel();
    Panel p5b = new Panel();
    Panel p5c = new Panel();
    Panel p5d = new Panel();
    Panel p5e = new Panel();

    p3.setBackground(Color.white);
    p1.setBackground(Color.white);

    Label l;
    // One row for each of the panels p5a to p5e, in the order they are added below.
    p3.setLayout(new GridLayout(5, 1));
    Label w = new Label(" RED ");
    w.setFont(new Font(" Helvetica ", Font.BOLD, 16));
    w.setForeground(Color.red);
    Label x = new Label(" BLUE ");
    x.setFont(new Font(" Helvetica ", Font.BOLD, 16));
    x.setForeground(Color.blue);

    p5a.setLayout(new FlowLayout());
    p5a.add(w);
    p5a.add(x);

    p5b.setLayout(new FlowLayout());
    // Values print with the default formatting for a double, so 2.0 shows as " a0 = 2.0", not as
    // an integer.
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
    // p5c keeps the Panel default FlowLayout, which matches the rows that set it explicitly.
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

    Button ok = new Button("   Ok   ");
    ok.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    ok.setForeground(Color.black);

    ok.addActionListener(new Action_HideWindow(this));

    p1.add(ok);

    add(p3, "North");
    add(p1, "South");
    // With the owner at (100, 50), the dialog's top-left corner lands at (270, 180).
    setLocation(owner.getLocation().x + 170, owner.getLocation().y + 130);
    pack();
    // Blocks here until Ok hides the dialog, since it is modal.
    show();
  }
}
