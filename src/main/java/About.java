/*
 * Builds and shows a modal information dialog: a white column of centred text labels sits above a
 * button row, and pressing Ok hides it through Action_HideWindow. The constructor does all the
 * work: it places the dialog relative to its owner frame, sizes it with pack and then shows it.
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

// This class can display the panel "about" in the
// main menu of the application

class About extends Dialog {
  About(Frame owner) {
    // Modal dialog
    super(owner, "About", true);
    // Panels
    Panel p3 = new Panel();
    Panel p1 = new Panel();
    p3.setBackground(Color.white);
    p1.setBackground(Color.white);
    Label z;
    // Seven rows with one column, one row per label added below; an eighth label would make
    // GridLayout add a second column.
    p3.setLayout(new GridLayout(7, 1));

    z = new Label(" 'STAR WARS' ", Label.CENTER);
    z.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    z.setForeground(Color.black);
    z.setBackground(Color.white);
    p3.add(z);

    z = new Label("DIFFERENTIAL GAME MODEL", Label.CENTER);
    z.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    z.setForeground(Color.black);
    z.setBackground(Color.white);
    p3.add(z);

    // An empty label keeps a blank row between the title lines and the credit lines.
    z = new Label("", Label.CENTER);
    z.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    z.setForeground(Color.black);
    z.setBackground(Color.white);
    p3.add(z);

    z = new Label(" Author: ALEX SAMPLE", Label.CENTER);
    z.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    z.setForeground(Color.black);
    z.setBackground(Color.white);
    p3.add(z);

    z = new Label("Example Institute (Exampleland)", Label.CENTER);
    z.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    z.setForeground(Color.black);
    z.setBackground(Color.white);
    p3.add(z);

    z = new Label(" Leader: Prof. JORDAN EXAMPLE ", Label.CENTER);
    z.setFont(new Font(" Helvetica ", Font.BOLD, 12));
    z.setForeground(Color.black);
    z.setBackground(Color.white);
    p3.add(z);

    z = new Label(" Special Thanks to: Northwind Labs(R)", Label.CENTER);
    // Size 10 makes this last row smaller than the others, which use 12.
    z.setFont(new Font(" Helvetica ", Font.BOLD, 10));
    z.setForeground(Color.black);
    z.setBackground(Color.white);
    p3.add(z);


    p1.setLayout(new FlowLayout());
    // Close button
    Button ok = new Button("   Ok   ");
    ok.setFont(new Font(" Helvetica ", Font.BOLD, 14));
    ok.setForeground(Color.black);
    p1.add(ok);
    // Add action for closing button
    ok.addActionListener(new Action_HideWindow(this));

    // A Dialog uses BorderLayout by default, so the label column goes to the top edge and the
    // button row to the bottom.
    add(p3, "North");
    add(p1, "South");
    // Make this dialog appear in a good place
    setLocation(owner.getLocation().x + 230, owner.getLocation().y + 150);
    // Set the size of this dialog
    pack();
    // Because the dialog is modal, this call blocks until Ok hides it. pack must come first so the
    // shown size fits the components.
    show();
  }
}
