/*
 * Modal dialog that asks for the object speed and passes it to GmjApplicationManager through
 * setSpeed. Only an integer from 100 to 1000 inclusive is accepted; non-numeric or out-of-range
 * input opens a Warning and leaves this dialog open for another try. Cancel closes it unchanged.
 */
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SpeedWindow extends Dialog {
   
   TextField  tf; 
   GmjApplicationManager pp;

  SpeedWindow(GmjApplicationManager pp) {

	super(pp, "Speed of objects", true);
       
        this.pp=pp;

	Panel p1=new Panel();
	p1.setLayout(new FlowLayout());
	p1.add(new Label(" Enter the speed of objects "));
        // The default shown is 900, which lies inside the accepted range.
        tf=new TextField("900",6);
	p1.add(tf);

	Panel p2=new Panel();
	p2.setLayout(new FlowLayout());

	Button b=new Button("   Ok   ");
	p2.add(b);

        b.addActionListener(new ActionListener() { 
                public void actionPerformed(ActionEvent e) 
                       {int k;
                          try { k = Integer.parseInt(tf.getText()); }
                          catch (NumberFormatException ex) { new Warning(SpeedWindow.this); return; }
                          // Both limits are inclusive: 100 and 1000 pass, while 99 and 1001 bring
                          // up the Warning.
                          if (k >=100 && k <= 1000)
                              { pp.setSpeed(k);
			        setVisible(false); 
			        dispose();
			      }
                          else 
                              new Warning(SpeedWindow.this);  }});
              
	b = new Button(" Cancel ");
	p2.add(b);

        b.addActionListener(new ActionListener() {  
                public void actionPerformed(ActionEvent e) 
                   {setVisible(false); dispose(); }});

	add(p1,"North");
	add(p2,"South");

        setLocation(pp.getLocation().x + 270,
                    pp.getLocation().y + 220);
	pack();
        show();
  }
}
