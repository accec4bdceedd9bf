/*
 * Stand-in for the maker's UI toolkit class Wizard: shows one page at a time above a row of Help,
 * Back, Next, Finish and Cancel buttons. A page is validated before Next, Finish or selectPage
 * leaves it; a cancelled validation keeps the wizard where it is.
 */
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.util.Vector;
import java.util.function.BiConsumer;

import oracle.ewt.event.HelpEvent;
import oracle.ewt.event.HelpListener;

public class Wizard extends Panel {
   private Vector<WizardPage> m_pages = new Vector<WizardPage>();
   private Vector<WizardListener> m_listeners = new Vector<WizardListener>();
   private Vector<HelpListener> m_helpListeners = new Vector<HelpListener>();
   private WizardPage m_selected;
   private boolean m_canApply;
   private boolean m_helpAvailable;
   private boolean m_freelyNavigable;
   private boolean m_mustFinish;
   private CardLayout m_cards = new CardLayout(10, 10);
   private Panel m_pagePanel = new Panel(m_cards);
   private Button m_help = new Button("Help");
   private Button m_back = new Button("< Back");
   private Button m_next = new Button("Next >");
   private Button m_finish = new Button("Finish");
   private Button m_cancel = new Button("Cancel");

   public Wizard() {
      setLayout(new BorderLayout());
      add(m_pagePanel, BorderLayout.CENTER);
      Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
      for (Button b : new Button[] { m_help, m_back, m_next, m_finish, m_cancel })
         buttons.add(b);
      add(buttons, BorderLayout.SOUTH);
      m_help.addActionListener(e -> fireHelp());
      m_back.addActionListener(e -> back());
      m_next.addActionListener(e -> leaveFor(neighbour(1)));
      m_finish.addActionListener(e -> finish());
      m_cancel.addActionListener(e -> fire(WizardListener::wizardCanceled, m_selected));
      updateButtons();
   }

   /** Adds a page after the others; the first page added is the one shown. */
   public void addPage(WizardPage page) {
      m_pagePanel.add(page.getPanel(), String.valueOf(m_pages.size()));
      m_pages.addElement(page);
      if (m_selected == null)
         m_selected = page;
      updateButtons();
   }

   public void setCanApply(boolean canApply) {
      m_canApply = canApply;
   }

   public void setHelpAvailable(boolean available) {
      m_helpAvailable = available;
      updateButtons();
   }

   /** Stored only: pages are reached with Back and Next (or selectPage). */
   public void setFreelyNavigable(boolean freelyNavigable) {
      m_freelyNavigable = freelyNavigable;
   }

   /** When set, Finish is offered on the last page only. */
   public void setMustFinish(boolean mustFinish) {
      m_mustFinish = mustFinish;
      updateButtons();
   }

   public void addWizardListener(WizardListener listener) {
      m_listeners.addElement(listener);
   }

   public void addHelpListener(HelpListener listener) {
      m_helpListeners.addElement(listener);
   }

   public WizardPage getSelectedPage() {
      return m_selected;
   }

   /** Validates the current page and, unless that is cancelled, shows the given one. */
   public void selectPage(WizardPage page) {
      if (m_pages.contains(page))
         leaveFor(page);
   }

   /** A disabled wizard takes no input: all its buttons are disabled. */
   public void setEnabled(boolean enabled) {
      super.setEnabled(enabled);
      updateButtons();
   }

   /** Tells the wizard listeners that the current page is shown. */
   void fireSelectionChanged() {
      fire(WizardListener::wizardSelectionChanged, m_selected);
   }

   private void back() {
      WizardPage to = neighbour(-1);
      if (to != null)
         show(to);
   }

   /** Validates the current page and, unless a listener cancelled or moved away, shows to. */
   private void leaveFor(WizardPage to) {
      WizardPage from = m_selected;
      if (to != null && from.validate(this) && m_selected == from)
         show(to);
   }

   private void finish() {
      WizardPage from = m_selected;
      if (from.validate(this) && m_selected == from)
         fire(WizardListener::wizardFinished, from);
   }

   private void show(WizardPage page) {
      m_selected = page;
      m_cards.show(m_pagePanel, String.valueOf(m_pages.indexOf(page)));
      updateButtons();
      fireSelectionChanged();
   }

   /** The nearest visible page after (step 1) or before (step -1) the current one, or null. */
   private WizardPage neighbour(int step) {
      for (int i = m_pages.indexOf(m_selected) + step; i >= 0 && i < m_pages.size(); i += step)
         if (m_pages.elementAt(i).m_visible)
            return m_pages.elementAt(i);
      return null;
   }

   private void updateButtons() {
      boolean on = isEnabled() && m_selected != null;
      boolean last = on && neighbour(1) == null;
      m_help.setEnabled(on && m_helpAvailable);
      m_back.setEnabled(on && neighbour(-1) != null);
      m_next.setEnabled(on && !last);
      m_finish.setEnabled(on && (last || !m_mustFinish));
      m_cancel.setEnabled(isEnabled());
   }

   private void fire(BiConsumer<WizardListener, WizardEvent> call, WizardPage page) {
      WizardEvent event = new WizardEvent(this, page);
      for (WizardListener l : new Vector<WizardListener>(m_listeners))
         call.accept(l, event);
   }

   private void fireHelp() {
      HelpEvent event = new HelpEvent(this);
      for (HelpListener l : new Vector<HelpListener>(m_helpListeners))
         l.helpRequested(event);
   }
}
