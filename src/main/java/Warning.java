/*
 * Modal warning dialogs with a fixed message and an Ok button. One constructor takes a Frame owner
 * and reports parameters outside their intervals. The other takes a SpeedWindow owner and reports
 * a speed outside [100..1000]. Each blocks in show until Ok hides it, then disposes the dialog
 * before returning.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;

/** 
 * Important messages used by application
 */

class Warning  extends Dialog {
	 
         /**
          * The Frame owner version, placed 250 pixels right and down from the owner's corner.
          */
         Warning(Frame in) {
   
		super(in,"Warning",true);
		Panel p_north=new Panel();
		Panel p_south=new Panel();

		p_north. setBackground(Color.white);
		p_south. setBackground(Color.white);
                
		p_north.setLayout(new FlowLayout());
			
		Label lb=new Label(" Parameters not matching given intervals",Label.CENTER);
		lb.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		lb.setForeground(Color.black);
		lb.setBackground(Color.white);
		p_north.add(lb);

	 	p_south.setLayout(new FlowLayout());
                
		Button b=new Button("   Ok   ");
		b.setFont(new Font(" Helvetica ", Font.BOLD, 14));
		b.setForeground(Color.black);
                p_south.add(b);
		// OK hides the dialog through Action_HideWindow, and the constructor then disposes it.
		b.addActionListener(new Action_HideWindow(this));
		add(p_north,"North");
		add(p_south,"South");	

                setLocation(in.getLocation().x+250,
                            in.getLocation().y+250);
		pack();
	        show();
		dispose();
	}

        /**
         * A SpeedWindow is a Dialog rather than a Frame, so it needs its own overload to be the
         * owner. This keeps the warning modal on top of that dialog.
         */
        Warning(SpeedWindow in) {
   
		super(in,"Warning",true);
		Panel p_north=new Panel();
		Panel p_south=new Panel();

		p_north. setBackground(Color.white);
		p_south. setBackground(Color.white);
                
		p_north.setLayout(new FlowLayout());
			
		Label lb=new Label(" Speed not matching the interval [ 100..1000 ] ",Label.CENTER);
		lb.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		lb.setForeground(Color.black);
		lb.setBackground(Color.white);
		p_north.add(lb);

	 	p_south.setLayout(new FlowLayout());
                
		Button b=new Button("   Ok   ");
		b.setFont(new Font(" Helvetica ", Font.BOLD, 14));
		b.setForeground(Color.black);
                p_south.add(b);
		b.addActionListener(new Action_HideWindow(this));
		add(p_north,"North");
		add(p_south,"South");	

                // The warning sits only 5 pixels from the small speed dialog's corner, so it
                // covers that dialog.
                setLocation(in.getLocation().x+5,
                            in.getLocation().y+5);
		pack();
	        show();
		dispose();
	}	
}
