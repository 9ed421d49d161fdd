/*
 * Starts the program by trying the cross-platform Swing look and feel, then creating and showing
 * the main window.
 */
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class cbcdmkImain {
    
    public static void main(String args[]) {
        // Failure to set the look and feel leaves the default in place
        try {
            UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
        }
        catch (UnsupportedLookAndFeelException e) {}
            catch (ClassNotFoundException e) {}
            catch (InstantiationException e) {}
            catch (IllegalAccessException e) {}
        
        // The window is created on the Swing event dispatch thread, where Swing components are
        // meant to be built.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                (new cbcdmkIClass()).setVisible(true);
            }
        });        
    }
}
