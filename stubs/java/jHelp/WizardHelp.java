/*
 * Stand-in for the maker's help viewer. It shows a page of the wizard's HTML help, read from the
 * help/ folder of the working directory (beside Images/), in one window of its own; a page that
 * can't be read is reported in that window.
 */
package jHelp;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class WizardHelp
{
  private Frame m_parent;
  private JFrame m_window;
  private JEditorPane m_page;

  public WizardHelp(Frame parent)
  {
    m_parent = parent;
  }

  public void invokeHtmlHelp(String pageName)
  {
    if (m_window == null)
    {
      m_page = new JEditorPane();
      m_page.setEditable(false);
      m_window = new JFrame();
      // Not blocked by the modal wizard, so it shows above it and can be scrolled and closed.
      m_window.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
      m_window.getContentPane().add(new JScrollPane(m_page));
      m_window.setSize(480, 400);
      m_window.setLocationRelativeTo(m_parent);
    }
    File page = new File("help", pageName);

    m_window.setTitle(pageName);
    try
    {
      m_page.setPage(page.toURI().toURL());
    }
    catch (IOException e)
    {
      m_page.setContentType("text/plain");
      m_page.setText("The help page " + page.getAbsolutePath() + " can't be read: " + e);
    }
    m_window.setVisible(true);
    m_window.toFront();
  }
}
