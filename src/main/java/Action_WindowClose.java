import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// This action class can close the window which
// owns it

class Action_WindowClose extends WindowAdapter {
  Frame frame;
  /**
   * Keeps the frame so the adapter can hide it when its close box is used.
   */
  Action_WindowClose(Frame frame) {
    this.frame = frame;
  }

  /**
   * Only hides the frame. It neither disposes it nor exits the program.
   */
  public void windowClosing(WindowEvent e) {
    frame.setVisible(false);
  }
}
