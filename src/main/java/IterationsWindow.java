/*
 * Modal dialog that asks for an iteration count and passes it to the owning GmjApplicationManager
 * through setIterations. Ok accepts only an integer of at least 1 and then closes the dialog.
 * Cancel closes it without changing anything. The constructor builds, places and shows the dialog,
 * and because it is modal it blocks until the dialog is hidden.
 */
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** 
 * Dialog window used to set custom iterations number (application method)
 */ 

class IterationsWindow extends Dialog {
   
   TextField  tf; 
   GmjApplicationManager pp;

  IterationsWindow(GmjApplicationManager pp) {

	super(pp, "Iterations", true);
       
        this.pp=pp;

	Panel p1=new Panel();
	p1.setLayout(new FlowLayout());
	p1.add(new Label(" Enter iterations "));
        // The field starts at 20, six columns wide.
        tf=new TextField("20",6);
	p1.add(tf);

	Panel p2=new Panel();
	p2.setLayout(new FlowLayout());

	Button b=new Button("   Ok   ");
	p2.add(b);

        b.addActionListener(new ActionListener() {  
                 public void actionPerformed(ActionEvent e) 
                   { int k;
                     try { k=Integer.parseInt(tf.getText()); }
                     catch (NumberFormatException ex) { return; }
                       // Values below 1, like text that is no number, are ignored without a
                       // message, and the dialog stays open.
                       if (k >= 1)
                          { pp.setIterations(k);
                            setVisible(false); 
                            dispose();}}});
           
	b=new Button(" Cancel ");
	p2.add(b);

        b.addActionListener(new ActionListener() {  
                public void actionPerformed(ActionEvent e) 
                   {setVisible(false); dispose(); }});

	add(p1,"North");
	add(p2,"South");

        // The dialog is placed at a fixed offset (270, 220) from the manager window's top-left
        // corner.
        setLocation(pp.getLocation().x+270,
                    pp.getLocation().y+220);
	pack();
        show();
  }
}
