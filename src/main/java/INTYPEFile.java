/*
 * Loads, edits, checks and saves the INTYPE type definition file for a set of database types shown
 * in an AWT list. readINTYPEFile empties the list and tokenizes the file. parseINTYPEFile then
 * reads the leading CASE, INITFILE and INITFUNC options into the options panel, followed by each
 * TYPE block: known types are added through addType, and unknown ones go to m_skipTypes so the
 * user can be asked about them. The AWT list and the m_types Vector are index-aligned, so list
 * item i names the IFileTypeInfo at Vector position i. itemStateChanged saves the panel's edits
 * into the previously selected entry before loading the new one, and writeINTYPEFile makes the
 * same save before writing from m_types.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ResourceBundle;
import java.util.Vector;

/**
<code>INTYPEFile.java</code> reads and writes the type definition
file (INTYPE configuration file).  The other function that comes
from here is <code>updateInformation</code>, which adds types to and
removes types from <code>INTYPEFile</code>'s list of types.
*/
public class INTYPEFile implements java.awt.event.ItemListener {

	//Parser return codes.
	private static final int PARSE_UNKNOWN = -1;
	/**
	 * PARSE_OK is the only code that lets readINTYPEFile go on to the skipped-types prompt; every
	 * other code makes it show an error box and return false.
	 */
	private static final int PARSE_OK = 0;
	private static final int PARSE_IO_EXCEPTION = 1;
	private static final int PARSE_EXPECTING_IDENTIFIER = 2;
	private static final int PARSE_EXPECTING_KEYWORD = 3;
	private static final int PARSE_EXPECTING_TYPE = 4;
	private static final int PARSE_EXPECTING_CASE_OPTION = 5;

	//File object and Vector go here.
	private File m_iFile;
	/**
	 * Parallel to m_typesList: element i is the IFileTypeInfo for list item i, so every insert or
	 * removal must happen on both at the same index.
	 */
	private Vector m_types;

	//Holds the current typeList and TypeTranslationPanel.
	private java.awt.List m_typesList;
	private TypeTranslationPanel m_typePanel;
	/**
	 * Receives the CASE, INITFILE and INITFUNC values while parsing and supplies them again when
	 * writing.
	 */
	private IFileOptionsPanel m_optionsPanel;

	//Keeps track of the currently selected type.
	private int m_currentSelectedType;

	/**Holds the current username.*/
	private String m_username;

	/**Holds the current frame.*/
	private java.awt.Frame m_frame;

	/**ResourceBundle associated with the parent.*/
	private ResourceBundle m_rBundle;

	/**Holds parameters for formatted messages.*/
	private Object [] m_messageParams;

	//Holds types found in the INTYPE file which aren't in the database.
	private Vector m_skipTypes;

	//Holds the current character info when parsing the INTYPE file.
	//Also used when parsing identifiers which have spaces in them.
	private boolean m_newLine;
	/**
	 * Set by getNextToken when it meets TOKEN_DOUBLE_QUOTE and cleared by getIdentifier once the
	 * quoted text is read, so for each quoted value the two must be called in that order.
	 */
	private boolean m_inDoubleQuotes;

	//Holds info about required translations.
	private boolean m_requiredTransChecked;

	/**
	<code>INTYPEFile</code> constructor.  This initializes the
	class and copies the useful information to local variables.
	*/
	public INTYPEFile(TypeTranslationPanel t, IFileOptionsPanel o, File f,
						String user, java.awt.Frame frame, ResourceBundle rB) {
		m_rBundle = rB;
		m_frame = frame;
		m_iFile = f;
		m_username = user;
		// The list comes from the TypeTranslationPanel passed in, so the list and the panel that
		// itemStateChanged keeps in step always belong together.
		m_typesList = t.getTypesList();
		// Registers this object for selection events, so itemStateChanged runs whenever the user
		// picks a different type; dispose removes the registration.
		m_typesList.addItemListener(this);
		m_typePanel = t;
		m_optionsPanel = o;
		// Both Vectors start with room for 5 elements and grow by 5.
		m_types = new Vector(5,5);
		m_skipTypes = new Vector(5,5);
		m_inDoubleQuotes = false;
		m_requiredTransChecked = false;
		// -1 means nothing is selected yet, which makes updateTypeInfo do nothing until a type has
		// been loaded into the panel.
		m_currentSelectedType = -1;
	}

	/**
	 * Linear search for an exact, case-sensitive match among the list items; returns the first
	 * matching index, or -1 when none matches or the list is empty.
	 */
	private int findString(java.awt.List list, String key) {
		int i;
		for (i = 0; i < list.getItemCount(); i++) {
			if (key.equals(list.getItem(i)))
				return i;
		}
		return -1;
	}

	/**
	updateInformation adds and removes types from the list of types
	located in <code>INTYPEFile</code>.
	<P>
	@param addTypes
		Array of type names to add to <code>m_types</code>.
	@param removeTypes
		Array of type names to remove from <code>m_types</code>.
	@param t
		Vector of <code>SchemaTypesInfo</code>'s holding the database
		types of each schema.
	@param collator
		SchemaTypeCollator which lets you sort the list of types by
		some given locale.
	*/
	public void updateInformation(String [] addTypes, String [] removeTypes,
									Vector t, SchemaTypeCollator collator) {
		// The list is hidden during the batch of inserts and removals and shown again after the
		// selection is settled; neither array may be null, since their lengths are read.
		m_typesList.setVisible(false);
		for (int i = 0; i < addTypes.length; i++)
			addType(addTypes[i], t, collator);
		for (int i = 0; i < removeTypes.length; i++)
			removeType(removeTypes[i]);
		// An empty list clears the panel; if items remain but none is selected, the first type is
		// selected and loaded, and m_currentSelectedType is set to match.
		if (m_typesList.getItemCount() == 0) {
			m_typePanel.setTypeInput(null, null, null, false);
		}
		else if (m_typesList.getSelectedIndex() == -1) {
			m_typesList.select(0);
			m_currentSelectedType = 0;
			// Element 0 of m_types is loaded because list item 0 and Vector element 0 name the
			// same type.
			m_typePanel.setTypeInput(((IFileTypeInfo) m_types.elementAt(0)).
										getAttributePanel(),
										((IFileTypeInfo) m_types.elementAt(0)).
										getTypeNameTranslation(),
										((IFileTypeInfo) m_types.elementAt(0)).
										getHFileName(),
										((IFileTypeInfo) m_types.elementAt(0)).
										typeNameRequiresTranslation());
		}
		// The type shown in the panel may have moved with the inserts and removals, or be gone
		// (-1), so updateTypeInfo saves into the entry now at its place.
		m_currentSelectedType = m_typesList.getSelectedIndex();
		m_typesList.setVisible(true);
	}

	/**
	 * Removes the name from the list and m_types at the same index, keeping them aligned; returns
	 * that index, or -1 with nothing changed if the name is not listed.
	 */
	private int removeType(String t) {
		int index = findString(m_typesList, t);
		if (index >= 0) {
			m_typesList.remove(index);
			m_types.removeElementAt(index);
		}
		return index;
	}

	/**
	 * Inserts a type name in collator order into both the list and m_types and returns its index.
	 * It returns -1 if the schema is not found, and returns the existing index, adding nothing, if
	 * the collator finds an equal name already listed.
	 */
	private int addType(String t, Vector typeInfo,
							SchemaTypeCollator collator) {
		int vectorIndex = -1;
		int currentIndex;
		String schema;
		String type;
		// A name without a dot, or one whose schema is the current user, uses typeInfo element 0,
		// and a user-schema name is listed without its prefix. For example, with user U, "U.ADDR"
		// is listed as "ADDR", while "S.ADDR" keeps its full name and uses the element whose
		// schema name is S. Schemas match ignoring case, as in DatabaseTypeInfo.typeExists.
		int dotIndex = t.indexOf('.');
		if (dotIndex < 0) {
			vectorIndex = 0;
			type = t;
		}
		else {
			schema = t.substring(0, dotIndex);
			type = t.substring(dotIndex+1);
			if (!m_username.equalsIgnoreCase(schema)) {
				// Element 0 is skipped here, since it is the one used above for unqualified and
				// own-schema names.
				for (int i = 1; i < typeInfo.size() ; i++) {
					if (schema.equalsIgnoreCase(((SchemaTypesInfo)
							typeInfo.elementAt(i)).getSchemaName())) {
						vectorIndex = i;
						break;
					}
				}
			}
			else {
				vectorIndex = 0;
				t = type;
			}
		}
		// An unknown schema leaves vectorIndex at -1, and the type is not added.
		if (vectorIndex < 0)
			return vectorIndex;
		// When m_types is empty, the type goes in at position 0 without any comparisons.
		if (m_types.size() == 0) {
			m_typesList.add(t);
			m_types.addElement(new IFileTypeInfo(
									((SchemaTypesInfo)
									typeInfo.elementAt(vectorIndex)).
									getType(type),
									m_rBundle));
			return 0;
		}
		// Walks the sorted list to the first item that sorts after t, so t goes in before it; if
		// no item is larger, currentIndex ends at the item count and t is appended. For example,
		// adding B to [A, C] stops at C with currentIndex 1.
		for (currentIndex = 0; currentIndex < m_typesList.getItemCount();
				currentIndex++) {
			int compare = collator.compare(t,m_typesList.getItem(currentIndex));
			if (compare < 0)
				break;
			else if (compare == 0) {
				//Already in the list.
				return currentIndex;
			}
		}
		// The same index is used for both inserts so the list and m_types stay aligned.
		m_typesList.add(t, currentIndex);
		m_types.insertElementAt(new IFileTypeInfo(
									((SchemaTypesInfo)
									typeInfo.elementAt(vectorIndex)).
									getType(type),
									m_rBundle), currentIndex);
		return currentIndex;
	}

	/**
	<code>updateTypeInfo</code> writes the info from
	<code>TypeTranslationPanel</code> to <code>m_types</code>.
	*/
	public void updateTypeInfo() {
		// Copies the panel's type-name translation and header file name into the entry last loaded
		// into the panel. It must run before the panel is loaded with another type, or those edits
		// would be lost.
		if (m_currentSelectedType >= 0) {
			((IFileTypeInfo)m_types.elementAt(m_currentSelectedType)).
				setTypeNameTranslation(m_typePanel.getTypeNameTranslation());
			((IFileTypeInfo)m_types.elementAt(m_currentSelectedType)).
				setHFileName(m_typePanel.getHFileName());
		}
	}

	/**
	The <code>ItemStateChanged</code> method listens for changes
	in the selected type.  If the new type is selected, then the
	data for the current type is updated, and the new type's
	information is loaded into <code>TypeTranslationPanel</code>.
	<P>
	@param event
		ItemEvent which generates the event if the selected type
		in the list of types changes.
	*/
	public void itemStateChanged(java.awt.event.ItemEvent event) {
		// Only SELECTED events act. The save uses the old m_currentSelectedType before it moves to
		// the new index, so edits go to the type they were made on.
		if (event.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
			updateTypeInfo();
			int index = m_typesList.getSelectedIndex();
			m_typePanel.setTypeInput(((IFileTypeInfo)m_types.elementAt(index)).
										getAttributePanel(),
										((IFileTypeInfo)m_types.elementAt(index)).
										getTypeNameTranslation(),
										((IFileTypeInfo)m_types.elementAt(index)).
										getHFileName(),
										((IFileTypeInfo)m_types.elementAt(index)).
										typeNameRequiresTranslation());
			m_currentSelectedType = index;
		}
	}

	/**
	 * Returns the text of the current identifier token. When m_inDoubleQuotes is set, it reads raw
	 * characters up to the closing quote or end of input; the closing quote is consumed but not
	 * included, and the flag is cleared so the next call reads from the tokenizer again.
	 */
	private String getIdentifier(INTYPEFileTokenizer tokenizer) {
		//This method is used not only when an identifier is needed, but when
		//double quotes is the current type's token (getNextToken turns
		//them into identifier tokens).
		if (m_inDoubleQuotes) {
			//We have to cycle through the tokenizer and return the
			//string contained within the double quotes.
			StringBuffer result = new StringBuffer();
			// An IOException ends the read early; the partial text is returned and the flag is
			// still cleared.
			try {
				int c = tokenizer.getNextChar();
				while ((c != '\"') && (c != -1)) {
					result = result.append((char) c);
					c = tokenizer.getNextChar();
				}
			}
			catch (java.io.IOException ioe) {
				//Return what was read so far.
			}
			m_inDoubleQuotes = false;
			return result.toString();
		}
		else {
			return tokenizer.getIdentifier();
		}
	}

	/**
	 * Returns the next meaningful token, skipping end-of-line tokens (which set m_newLine) and
	 * comments through the end of their line. An opening double quote is turned into
	 * TOKEN_IDENTIFIER with m_inDoubleQuotes set, so the caller then gets the quoted text from
	 * getIdentifier.
	 */
	private int getNextToken(INTYPEFileTokenizer tokenizer) {
		int token;
		boolean continueExecution = true;
		token = tokenizer.getNextToken();
		while (continueExecution) {
			if (token == INTYPEFileTokenizer.TOKEN_EOL) {
				//End of line.
				m_newLine = true;
				token = tokenizer.getNextToken();
			}
			else if (token == INTYPEFileTokenizer.TOKEN_COMMENT) {
				//Comment, skipped up to the end of the line or of the file.
				while ((token != INTYPEFileTokenizer.TOKEN_EOL) &&
						(token != INTYPEFileTokenizer.TOKEN_EOF)) {
					token = tokenizer.getNextToken();
				}
				// The token after a comment's end of line goes around the loop again, so several
				// comments or blank lines in a row are all skipped.
				token = tokenizer.getNextToken();
			}
			else if (token == INTYPEFileTokenizer.TOKEN_DOUBLE_QUOTE) {
				//Double quotes start a quoted identifier.
				m_inDoubleQuotes = true;
				token = INTYPEFileTokenizer.TOKEN_IDENTIFIER;
			}
			else {
				continueExecution = false;
			}
		}
		// A read error is reported in a box showing the tokenizer's current identifier text, which
		// holds the error's message, but it is still returned, and the parser then rejects it with
		// its own error.
		if (token == INTYPEFileTokenizer.TOKEN_IOEXCEPTION) {
			//Read error.
			MessageBox exceptionBox = new MessageBox(m_frame,
									m_rBundle.getString("OIFFileError"),
									tokenizer.getIdentifier(), MessageBox.OK_BUTTON);
			exceptionBox.show();
			exceptionBox.dispose();
		}
		return token;
	}

	/**
	<code>readINTYPEFile</code> reads in an INTYPE file, validates the
	info with the list of types passed in, and if any types are not in
	this list, asks the user if those should be ignored or not.  For
	any types in our database list, <code>m_types</code> is filled with
	<code>IFileTypeInfo</code>'s and their attributes.
	<P>
	@param vt
		Vector list of <code>SchemaTypesInfo</code>'s, used to look up
		the types being added.
	@param typeInfo
		List of database types, which is used for validation purposes.
	@param collator
		SchemaTypeCollator, which sorts the type List in the proper order
		based on an internationalized order.
	@return
		true: The file was OK, and either it passed all validation or
		some validation failed, but the user must've decided he didn't
		want to keep those types anyway.
		<P>
		false: There was an error parsing the file, or the user chose not
		to continue because some types in his INTYPE file differed from
		the database.
	*/
	public boolean readINTYPEFile(Vector vt, DatabaseTypeInfo typeInfo,
									SchemaTypeCollator collator) {
		INTYPEFileTokenizer tokenizer;
		int parseRet;
		// m_skipTypes is emptied so that types skipped in an earlier read are not reported again.
		m_newLine = true;
		m_skipTypes.removeAllElements();
		try {
			// If the tokenizer cannot open the file, the error is shown and false is returned
			// before the list or typeInfo is touched.
			tokenizer = new INTYPEFileTokenizer(m_iFile);
		} catch (java.io.IOException e) {
			displayIOException(e);
			return false;
		}
		// On failure, the message is mostly built by putting the text at the point where parsing
		// stopped, taken from getIdentifier, into a resource-bundle pattern as its first argument.
		if ((parseRet = parseINTYPEFile(tokenizer, vt, typeInfo, collator)) !=
				PARSE_OK) {
			String errorMsg;
			switch (parseRet) {
				case PARSE_IO_EXCEPTION:
					errorMsg = getIdentifier(tokenizer);
					break;
				case PARSE_EXPECTING_IDENTIFIER:
					m_messageParams = new Object[1];
					m_messageParams[0] = getIdentifier(tokenizer);
					errorMsg = java.text.MessageFormat.format(
										m_rBundle.getString("ExpectIdentifier"),
										m_messageParams);
					break;
				case PARSE_EXPECTING_KEYWORD:
					m_messageParams = new Object[1];
					m_messageParams[0] = getIdentifier(tokenizer);
					errorMsg = java.text.MessageFormat.format(
									m_rBundle.getString("ExpectKeyword"),
									m_messageParams);
					break;
				case PARSE_EXPECTING_TYPE:
					m_messageParams = new Object[1];
					m_messageParams[0] = getIdentifier(tokenizer);
					errorMsg = java.text.MessageFormat.format(
										m_rBundle.getString("ExpectTYPEKey"),
										m_messageParams);
					break;
				case PARSE_EXPECTING_CASE_OPTION:
					m_messageParams = new Object[1];
					m_messageParams[0] = getIdentifier(tokenizer);
					errorMsg = java.text.MessageFormat.format(
								m_rBundle.getString("ExpectCASEOpt"),
								m_messageParams);
					break;
				default:
					//This would be PARSE_UNKNOWN
					errorMsg = m_rBundle.getString("IFileReadError");
			}
			MessageBox exceptionBox = new MessageBox(m_frame,
									m_rBundle.getString("OIFFileError"),
									errorMsg, MessageBox.OK_BUTTON);
			exceptionBox.show();
			exceptionBox.dispose();
		}
		// The tokenizer is closed whether parsing succeeded or not; a close failure returns false
		// even after a clean parse.
		try {
			tokenizer.close();
		} catch (java.io.IOException ioe) {
			displayIOException(ioe);
			return false;
		}
		// Only a clean parse continues. Skipped types are listed one per line, followed by a
		// question; No returns false, and any other answer accepts the file without those types.
		if (parseRet == PARSE_OK) {
			if (m_skipTypes.size() > 0) {
				String message = m_rBundle.getString("NoSuchDBType")
										+ "\n";
				for (int i = 0; i < m_skipTypes.size(); i++) {
					message += (m_skipTypes.elementAt(i) + "\n");
				}
				message += ("\n\n" + m_rBundle.getString("RemoveTypesQuest"));
				MessageBox exceptionBox = new MessageBox(m_frame,
										m_rBundle.getString("OIFFileError"),
										message,
										MessageBox.YES_NO);
				exceptionBox.show();
				//No is cancel.
				if (exceptionBox.GetButtonPressed() == MessageBox.NO_BUTTON) {
					exceptionBox.dispose();
					return false;
				}
				else {
					exceptionBox.dispose();
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Empties the displayed list, m_types and typeInfo's lists, then reads option keywords until the
	 * first KEYWORD_TYPE, then TYPE blocks until TOKEN_EOF. A block is TYPE name, then
	 * optional AS, VERSION, HFILE and TRANSLATE clauses in that order. Each clause is checked once,
	 * so clauses out of order end in PARSE_EXPECTING_TYPE.
	 */
	private int parseINTYPEFile(INTYPEFileTokenizer tokenizer, Vector vt,
									DatabaseTypeInfo typeInfo,
									SchemaTypeCollator collator) {
		m_typesList.removeAll();
		m_types.removeAllElements();
		m_currentSelectedType = -1;
		typeInfo.clearLists();
		int tokenValue;
		tokenValue = getNextToken(tokenizer);
		//Options come first, up to the first TYPE keyword.
		while (tokenValue != INTYPEFileTokenizer.KEYWORD_TYPE) {
			// Any token other than the three option keywords before the first TYPE gives
			// PARSE_EXPECTING_KEYWORD, end of file included, so a file with no TYPE block is
			// rejected. A TOKEN_EQUALSIGN between an option keyword and its value is skipped when
			// present.
			switch (tokenValue) {
				case INTYPEFileTokenizer.KEYWORD_INITFILE:
					//INITFILE
					tokenValue = getNextToken(tokenizer);
					if (tokenValue == INTYPEFileTokenizer.TOKEN_EQUALSIGN)
						tokenValue = getNextToken(tokenizer);
					if (tokenValue == INTYPEFileTokenizer.TOKEN_IDENTIFIER) {
						m_optionsPanel.setInitFile(getIdentifier(tokenizer));
						tokenValue = getNextToken(tokenizer);
					}
					else {
						return PARSE_EXPECTING_IDENTIFIER;
					}
					break;
				case INTYPEFileTokenizer.KEYWORD_INITFUNC:
					//INITFUNC
					tokenValue = getNextToken(tokenizer);
					if (tokenValue == INTYPEFileTokenizer.TOKEN_EQUALSIGN)
						tokenValue = getNextToken(tokenizer);
					if (tokenValue == INTYPEFileTokenizer.TOKEN_IDENTIFIER) {
						m_optionsPanel.setInitFunc(getIdentifier(tokenizer));
						tokenValue = getNextToken(tokenizer);
					}
					else {
						return PARSE_EXPECTING_IDENTIFIER;
					}
					break;
				case INTYPEFileTokenizer.KEYWORD_CASE:
					//CASE
					tokenValue = getNextToken(tokenizer);
					if (tokenValue == INTYPEFileTokenizer.TOKEN_EQUALSIGN) {
						tokenValue = getNextToken(tokenizer);
					}
					// CASE accepts only KEYWORD_CASE_OPTION as its value, and that token's text is passed to
					// the options panel.
					if (tokenValue == INTYPEFileTokenizer.KEYWORD_CASE_OPTION) {
						m_optionsPanel.setCase(getIdentifier(tokenizer));
						tokenValue = getNextToken(tokenizer);
					}
					else {
						return PARSE_EXPECTING_CASE_OPTION;
					}
					break;
				default:
					return PARSE_EXPECTING_KEYWORD;
			}
		}
		//Now the types are read until the end of the file.
		while (true) {
			String identifier;
			int dotIndex;
			int attributeNumber;
			boolean incompleteType = false;
			IFileTypeInfo currentType = null;
			// Checked at the top of each block, so end of file is accepted only between complete
			// type blocks.
			if (tokenValue == INTYPEFileTokenizer.TOKEN_EOF) {
				//The INTYPE file is done.
				return PARSE_OK;
			}
			if (tokenValue != INTYPEFileTokenizer.KEYWORD_TYPE) {
				return PARSE_EXPECTING_TYPE;
			}
			//The item after TYPE is the type name.
			tokenValue = getNextToken(tokenizer);
			if (tokenValue != INTYPEFileTokenizer.TOKEN_IDENTIFIER) {
				return PARSE_EXPECTING_IDENTIFIER;
			}
			identifier = getIdentifier(tokenizer);

			//Now for a wildcard hack - if the last character
			//is a '.', then we'll blindly read in the next
			//token as the final part of the identifier (it
			//had better be valid, or it'll throw the syntax
			//out of whack)
			if (identifier.charAt(identifier.length()-1) =='.') {
				// The token fetched here is not checked; its identifier text is simply appended,
				// so "S." followed by "ADDR" becomes "S.ADDR".
				tokenValue = getNextToken(tokenizer);
				identifier += getIdentifier(tokenizer);
			}

			//Check if the identifier in the INTYPE file is
			//actually in the database type list.
			if (typeInfo.typeExists(identifier)) {
				int typeNumber;
				// addType returns the position of the type in m_types, whether newly inserted or
				// already present, so the clauses below update that entry.
				typeNumber = addType(identifier, vt, collator);
				//Also add the type to the
				//DatabaseTypeInfo list, which may or may not
				//contain the username in the name.
				currentType = (IFileTypeInfo) m_types.
									elementAt(typeNumber);
				// typeInfo gets the name without the prefix when the schema is the current user,
				// matching how addType lists it; with user U, "U.ADDR" is recorded as "ADDR".
				dotIndex = identifier.indexOf('.');
				if ((dotIndex >= 0) && (m_username.equalsIgnoreCase(
						identifier.substring(0, dotIndex)))) {
					typeInfo.addTypeToList(identifier.
							substring(dotIndex+1));
				}
				else {
					typeInfo.addTypeToList(identifier);
				}
				tokenValue = getNextToken(tokenizer);
			}
			else {
				// Unknown types are kept for the prompt in readINTYPEFile. incompleteType lets the
				// rest of the block parse normally while its values are discarded, since
				// currentType stays null.
				m_skipTypes.addElement(identifier);
				incompleteType = true;
				tokenValue = getNextToken(tokenizer);
			}
			if (tokenValue == INTYPEFileTokenizer.KEYWORD_AS) {
				//AS
				tokenValue = getNextToken(tokenizer);
				if (tokenValue != INTYPEFileTokenizer.TOKEN_IDENTIFIER) {
					return PARSE_EXPECTING_IDENTIFIER;
				}
				else {
					//OK, we found the type translation,
					//which goes in IFileTypeInfo.
					String typeTranslation = getIdentifier(tokenizer);
					if (!incompleteType) {
						currentType.setTypeNameTranslation(
										typeTranslation);
					}
					tokenValue = getNextToken(tokenizer);
				}
			}
			if (tokenValue == INTYPEFileTokenizer.KEYWORD_VERSION) {
				//VERSION
				tokenValue = getNextToken(tokenizer);
				// VERSION and HFILE, like the options, skip a TOKEN_EQUALSIGN before their value when one
				// is present.
				if (tokenValue == INTYPEFileTokenizer.TOKEN_EQUALSIGN)
					tokenValue = getNextToken(tokenizer);
				if (tokenValue == INTYPEFileTokenizer.TOKEN_IDENTIFIER) {
					String versionString = getIdentifier(tokenizer);
					if (!incompleteType) {
						currentType.setVersionString(
												versionString);
					}
					tokenValue = getNextToken(tokenizer);
				}
				else {
					return PARSE_EXPECTING_IDENTIFIER;
				}
			}
			if (tokenValue == INTYPEFileTokenizer.KEYWORD_HFILE) {
				//HFILE
				tokenValue = getNextToken(tokenizer);
				if (tokenValue == INTYPEFileTokenizer.TOKEN_EQUALSIGN)
					tokenValue = getNextToken(tokenizer);
				if (tokenValue == INTYPEFileTokenizer.TOKEN_IDENTIFIER) {
					String hFileName = getIdentifier(tokenizer);
					if (!incompleteType) {
						currentType.setHFileName(hFileName);
					}
					tokenValue = getNextToken(tokenizer);
				}
				else {
					return PARSE_EXPECTING_IDENTIFIER;
				}
			}
			if (tokenValue == INTYPEFileTokenizer.KEYWORD_TRANSLATE) {
				//TRANSLATE, followed by attribute translations up to
				//the next TYPE or the end of the file.
				tokenValue = getNextToken(tokenizer);
				// Reads "name AS translation" pairs until the next TYPE or end of file.
				// Translations for names the type lacks (getAttributeNumber below 0) are ignored.
				while ((tokenValue != INTYPEFileTokenizer.KEYWORD_TYPE) &&
						(tokenValue != INTYPEFileTokenizer.TOKEN_EOF)) {
					//Act like this will be an attribute name
					if (tokenValue != INTYPEFileTokenizer.TOKEN_IDENTIFIER) {
						return PARSE_EXPECTING_IDENTIFIER;
					}
					else {
						String attrName = getIdentifier(tokenizer);
						if ((tokenValue = getNextToken(tokenizer)) == INTYPEFileTokenizer.KEYWORD_AS) {
							tokenValue = getNextToken(tokenizer);
							if (tokenValue != INTYPEFileTokenizer.TOKEN_IDENTIFIER) {
								return PARSE_EXPECTING_IDENTIFIER;
							}
							else {
								String attrTrans =
								getIdentifier(tokenizer);
								if (!incompleteType) {
									attributeNumber =
									currentType.getAttributeNumber(attrName);
									if (attributeNumber >= 0)
								     currentType.setAttributeTranslation(
								     attrTrans, attributeNumber);
								}
							}
						}
						tokenValue = getNextToken(tokenizer);
					}
				}
			}
		}
	}

	//This method displays an IOException during INTYPE file reading and
	//writing.
	private void displayIOException(IOException e) {
		// Shows the exception's message, or its toString text when the message is null or empty,
		// so the box is never blank.
		MessageBox exceptionBox;
		if ((e.getMessage() == null) || e.getMessage().equals("")) {
			exceptionBox = new MessageBox(m_frame,
									m_rBundle.getString("OIFFileError"),
									e.toString(), MessageBox.OK_BUTTON);
		}
		else {
			exceptionBox = new MessageBox(m_frame,
									m_rBundle.getString("OIFFileError"),
									e.getMessage(), MessageBox.OK_BUTTON);
		}
		exceptionBox.show();
		exceptionBox.dispose();
	}

	/**
	<code>writeINTYPEFile</code> writes out an INTYPE file based on the
	info in this class and the info in <code>TypeTranslationPanel</code>.
	The info of the currently selected type is updated before writing.
	<P>
	@return
		true: Success writing out the INTYPE file.
		<P>
		false: The file could not be opened, or an error occurred
		while writing.
	*/
	public boolean writeINTYPEFile() {
		PrintWriter dataOut = null;
		FileWriter fileOut = null;
		// Saves the panel's pending edits into the selected entry first, so the file includes
		// changes not yet committed by a selection change.
		updateTypeInfo();
		try {
			// FileWriter replaces any existing contents; if opening fails, nothing is written and
			// false is returned.
			fileOut = new FileWriter(m_iFile);
			dataOut = new PrintWriter(fileOut);
		}
		catch (IOException e) {
			displayIOException(e);
			return false;
		}
		//First we write out the options.
		if (!m_optionsPanel.getCase().equals("")) {
			dataOut.println("CASE = " + m_optionsPanel.getCase());
		}
		if (!m_optionsPanel.getInitFile().equals("")) {
			dataOut.println("INITFILE = " + "\"" + m_optionsPanel.getInitFile()
									+ "\"");
		}
		if (!m_optionsPanel.getInitFunc().equals("")) {
			dataOut.println("INITFUNC = " + m_optionsPanel.getInitFunc());
		}
		//Next, we write out all the types.
		IFileTypeInfo writeInfo;
		int attributeCount;
		boolean translateFound;
		for (int i = 0; i < m_types.size(); i++) {
			writeInfo = (IFileTypeInfo) m_types.elementAt(i);
			dataOut.print("TYPE ");
			// Type names are always quoted so the reader takes them through its quoted-identifier
			// path. A schema prefix stays outside the quotes, as in S."ADDR", which the reader
			// rebuilds through its trailing-dot rule.
			if ((writeInfo.getSchemaName()).equals("")) {
				dataOut.print("\"" + writeInfo.getTypeName() + "\"");
			}
			else {
				dataOut.print(writeInfo.getSchemaName() + "." + "\"" +
								writeInfo.getTypeName() + "\"");
			}
			// AS and the translation go on the TYPE line only when a translation exists; the
			// translation is written unquoted.
			if (writeInfo.getTypeNameTranslation().equals("")) {
				dataOut.println("");
			}
			else {
				dataOut.println(" AS " + writeInfo.getTypeNameTranslation());
			}
			if ((writeInfo.getVersionString() != null) && (!writeInfo.
					getVersionString().equals(""))) {
				dataOut.println("\tVERSION = \""+writeInfo.getVersionString()+
								"\"");
			}
			if ((writeInfo.getHFileName() != null) && (!writeInfo.getHFileName().
					equals(""))) {
				dataOut.println("\tHFILE = \"" +
								writeInfo.getHFileName() + "\"");
			}
			attributeCount = writeInfo.getAttributeCount();
			translateFound = false;
			// A single TRANSLATE line is written before the first attribute that has a
			// translation, and only such attributes are listed; a type with none gets no TRANSLATE
			// section.
			for (int j = 0; j < attributeCount; j++) {
				if (!(writeInfo.getAttributeTranslation(j).equals(""))) {
					//Must write out TRANSLATE line if not done already.
					if (!translateFound) {
						dataOut.println("\tTRANSLATE");
						translateFound = true;
					}
					dataOut.println("\t\t" + writeInfo.getAttributeName(j) +
									" AS " +
									writeInfo.getAttributeTranslation(j));
				}
			}
		}
		// PrintWriter does not throw on write errors, so checkError is the only way failures show
		// up; the writer is closed either way.
		if (dataOut.checkError()) {
			dataOut.close();
			return false;
		}
		else {
			dataOut.close();
			return true;
		}
	}

	/**
	 * Returns true as soon as any type has a null or empty header file name, and false for an
	 * empty list or when every type has one.
	 */
	public boolean requiresHFileOption() {
		for (int i = 0; i < m_types.size(); i++) {
			IFileTypeInfo typeInfo = (IFileTypeInfo) m_types.elementAt(i);
			String hFile = typeInfo.getHFileName();
			if ((hFile == null) || (hFile.equals(""))) {
				return true;
			}
		}
		return false;
	}

	private void checkAllRequiredTrans() {
	}

	/**
	 * A case-insensitive match against the file's reserved words, so translations such as "as" or
	 * "Type" are rejected by the validators; an empty string is not a keyword.
	 */
	private boolean isKeyword(String keyword) {
		if (keyword.equalsIgnoreCase("CASE") ||
				keyword.equalsIgnoreCase("HFILE") ||
				keyword.equalsIgnoreCase("INITFILE") ||
				keyword.equalsIgnoreCase("INITFUNC") ||
				keyword.equalsIgnoreCase("TYPE") ||
				keyword.equalsIgnoreCase("VERSION") ||
				keyword.equalsIgnoreCase("AS") ||
				keyword.equalsIgnoreCase("TRANSLATE")) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Checks one type's attributes in order and stops at the first problem: an empty required
	 * translation, a translation equal to a keyword, or a translation repeated by a later
	 * attribute. For the required and duplicate cases, it first selects the type's row and reloads
	 * the panel so the message matches what is shown. It returns false after showing the box.
	 */
	private boolean validateTypeAttributes(IFileTypeInfo typeInfo,
											int typeNumber) {
		int currentAttribute;
		int currentAttribute2;
		int total = typeInfo.getAttributeCount();
		String originalName;
		String transName;
		for (currentAttribute=0; currentAttribute < total; currentAttribute++) {
			originalName = typeInfo.getAttributeName(currentAttribute);
			transName = typeInfo.
							getAttributeTranslation(currentAttribute);
			if (transName.equals("")) {
				if (typeInfo.attributeRequiresTranslation(currentAttribute)) {
					//Translation error found, so whined.
					m_typesList.select(typeNumber);
					m_currentSelectedType = typeNumber;
					m_typePanel.setTypeInput(typeInfo.getAttributePanel(),
												typeInfo.getTypeNameTranslation(),
												typeInfo.getHFileName(), true);
					m_typePanel.setFocus(TypeTranslationPanel.ATTRIBUTES);
					m_messageParams = new Object[1];
					m_messageParams[0] = originalName;
					MessageBox exceptionBox = new MessageBox(m_frame,
										m_rBundle.getString("OIFTransError"),
										java.text.MessageFormat.format(
										m_rBundle.getString("AttrReqsTrans"),
										m_messageParams), MessageBox.OK_BUTTON);
					exceptionBox.show();
					exceptionBox.dispose();
					typeInfo.setAttributeFocus(currentAttribute);
					return false;
				}
			}
			//Check for keywords.
			if (isKeyword(transName)) {
				m_messageParams = new Object[1];
				m_messageParams[0] = transName;
				MessageBox exceptionBox = new MessageBox(m_frame,
									m_rBundle.getString("OIFTransError"),
									java.text.MessageFormat.format(
									m_rBundle.getString("IsKeyword"),
									m_messageParams), MessageBox.OK_BUTTON);
				exceptionBox.show();
				exceptionBox.dispose();
				typeInfo.setAttributeFocus(currentAttribute);
				return false;
			}
			if (!transName.equals("")) {
				//Make sure we don't have duplicate translations.
				for (currentAttribute2 = currentAttribute + 1;
						currentAttribute2 < total; currentAttribute2++) {
					if (transName.equals(typeInfo.getAttributeTranslation(
							currentAttribute2))) {
						m_typesList.select(typeNumber);
						m_currentSelectedType = typeNumber;
						m_typePanel.setTypeInput(typeInfo.getAttributePanel(),
												typeInfo.getTypeNameTranslation(),
												typeInfo.getHFileName(), false);
						m_typePanel.setFocus(TypeTranslationPanel.ATTRIBUTES);
						m_messageParams = new Object[2];
						m_messageParams[0] = originalName;
						m_messageParams[1] = typeInfo.getAttributeName(
																currentAttribute2);
						MessageBox exceptionBox = new MessageBox(m_frame,
									m_rBundle.getString("OIFTransError"),
									java.text.MessageFormat.format(
									m_rBundle.getString("AttrsSameTrans"),
									m_messageParams), MessageBox.OK_BUTTON);
						exceptionBox.show();
						exceptionBox.dispose();
						m_typePanel.setFocus(TypeTranslationPanel.ATTRIBUTES);
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	<code>validateInfo</code> validates the type name translations: types
	which require a translation must have one, translations must not be
	keywords, and no two types may have the same translation.  Attributes
	of each type are validated the same way.
	<P>
	@return
		true: The database types and attributes do not contain any errors.
		<P>
		false: An error was found in one of the types or attributes.
	*/
	public boolean validateInfo() {
		IFileTypeInfo typeInfo;
		IFileTypeInfo typeInfo2;
		// Types are checked in list order and the first error ends the call, so at most one
		// message appears. A type's attributes are checked only after its own name passes.
		for (int i = 0; i < m_types.size(); i++) {
			typeInfo = (IFileTypeInfo) m_types.elementAt(i);
			if (typeInfo.getTypeNameTranslation().equals("")) {
				if (typeInfo.typeNameRequiresTranslation()) {
					//Translation error found, so whined.
					m_typesList.select(i);
					m_currentSelectedType = i;
					//Select the row so it matches the right info.
					m_typePanel.setTypeInput(typeInfo.getAttributePanel(),
												typeInfo.getTypeNameTranslation(),
												typeInfo.getHFileName(), true);
					m_typePanel.setFocus(TypeTranslationPanel.OBJECT_TYPE_TRANS);
					m_messageParams = new Object[1];
					m_messageParams[0] = typeInfo.getTypeName();
					MessageBox exceptionBox = new MessageBox(m_frame,
										m_rBundle.getString("OIFTransError"),
										java.text.MessageFormat.format(
										m_rBundle.getString("TypeReqsTrans"),
										m_messageParams), MessageBox.OK_BUTTON);
					exceptionBox.show();
					exceptionBox.dispose();
					m_typePanel.setFocus(TypeTranslationPanel.OBJECT_TYPE_TRANS);
					return false;
				}
			}
			//Check for keywords.
			if (isKeyword(typeInfo.getTypeNameTranslation())) {
				m_messageParams = new Object[1];
				m_messageParams[0] = typeInfo.getTypeNameTranslation();
				MessageBox exceptionBox = new MessageBox(m_frame,
									m_rBundle.getString("OIFTransError"),
									java.text.MessageFormat.format(
									m_rBundle.getString("IsKeyword"),
									m_messageParams), MessageBox.OK_BUTTON);
				exceptionBox.show();
				exceptionBox.dispose();
				m_typePanel.setFocus(TypeTranslationPanel.OBJECT_TYPE_TRANS);
				return false;
			}
			if (!typeInfo.getTypeNameTranslation().equals("")) {
				//Since we have a translation, we need to check for
				//duplicate translations.
				for (int j = i + 1; j < m_types.size(); j++) {
					typeInfo2 = (IFileTypeInfo) m_types.elementAt(j);
					if (typeInfo.getTypeNameTranslation().equals(
							typeInfo2.getTypeNameTranslation())) {
						//Duplicate translation found, so whined.
						m_typesList.select(i);
						m_currentSelectedType = i;
						//Select the row so that current info is correct.
						m_typePanel.setTypeInput(typeInfo.getAttributePanel(),
												typeInfo.getTypeNameTranslation(),
												typeInfo.getHFileName(), false);
						m_typePanel.setFocus(TypeTranslationPanel.OBJECT_TYPE_TRANS);
						m_messageParams = new Object[2];
						m_messageParams[0] = typeInfo.getTypeName();
						m_messageParams[1] = typeInfo2.getTypeName();
						MessageBox exceptionBox = new MessageBox(m_frame,
									m_rBundle.getString("OIFTransError"),
									java.text.MessageFormat.format(
									m_rBundle.getString("TypesSameTrans"),
									m_messageParams), MessageBox.OK_BUTTON);
						exceptionBox.show();
						exceptionBox.dispose();
						m_typePanel.setFocus(TypeTranslationPanel.OBJECT_TYPE_TRANS);
						return false;
					}
				}
			}
			if (!validateTypeAttributes(typeInfo, i)) {
				return false;
			}
		}
		return true;
	}

	/**
	<code>dispose</code> removes all items from the type list and removes
	the <code>ItemListener</code> associated with it.  The
	<code>m_types</code> Vector and other variables are not touched.
	<P>
	@see #updateInformation
	*/
	public void dispose() {
		// Only the AWT list is emptied; m_types keeps its entries, so the two are no longer
		// aligned after this call.
		m_typesList.removeAll();
		// After this, selections in the list no longer reach itemStateChanged.
		m_typesList.removeItemListener(this);
	}
}
