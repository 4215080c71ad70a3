import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// This action class can hide a window (dialog)

class Action_HideWindow implements ActionListener {
  Dialog dw;

  /**
   * Keeps the dialog so the listener can hide it later.
   */
  Action_HideWindow(Dialog window) {
    dw = window;
  }

  /**
   * Only hides the dialog and does not dispose it, so the same dialog can be shown again.
   */
  public void actionPerformed(ActionEvent e) {
    dw.setVisible(false);
  }
}
