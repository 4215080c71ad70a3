/*
 * Shows a small non-modal "Please wait" frame with the iteration count, placed at (230, 150) from
 * the given frame. The constructor returns right after showing it, and nothing here closes or
 * disposes it.
 */
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Label;

/** 
 * Warning to wait until partial animation counts the numbers
 */ 

class WarningCount extends Frame {
	 
         WarningCount(Frame in, int iterations) {
   
		super("Counting");

                Label lb;
                
		setLayout(new BorderLayout());
		
                lb=new Label("Please wait. Counting...");
                add(lb,"North");

                lb=new Label("Iterations = "+iterations);    
                add(lb,"South");
			
                setLocation(in.getLocation().x+230,
                            in.getLocation().y+150);		pack();
	        show();
	}
}
