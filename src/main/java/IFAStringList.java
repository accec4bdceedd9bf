/*
 * Supplies the default table of user-interface resources for the assistant: window title, font,
 * indentation, wait cursor, toolkit, labels, prompts and error texts, each reached by a fixed
 * string key. As a ListResourceBundle it exposes only the contents array, and the ResourceBundle
 * machinery turns those rows into a key map on the first lookup. When loaded through
 * ResourceBundle.getBundle, a locale-specific subclass such as the German one is tried first, and
 * any key it lacks falls back to this table. A key that exists only in a locale table would
 * therefore be missing for every other locale.
 */
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.ListResourceBundle;

/**
 * The class name is the bundle's base name. ResourceBundle.getBundle forms candidate class names
 * by appending locale suffixes to it, and that is how IFAStringList_de is paired with this class,
 * so renaming either class breaks the pairing. The lookup creates the class reflectively, so it
 * must stay public with an accessible no-argument constructor; here that is the implicit default
 * constructor.
 */
public class IFAStringList extends ListResourceBundle 
{
   /**
    * This is called by the ListResourceBundle machinery, not on every lookup. The first key
    * request builds a hash map from these rows and throws NullPointerException if any key or value
    * is null. Each row is a key followed by its value, and a repeated key would let the later row
    * win without warning. Not every value is a string: Indentation, applicationFont,
    * DefaultToolkit and WaitCursor must be fetched with getObject and cast, because getString on
    * them throws ClassCastException.
    */
   public Object[][] getContents() 
   {
      // Returns the static array itself, not a copy, so every bundle instance and every caller
      // sees the same rows. Changing an element would change it for all of them.
      return contents;
   }
   /**
    * The array is built once, when the class is initialized. The Font and Cursor constructors and
    * Toolkit.getDefaultToolkit() run at that moment, so a failure in any of them surfaces as a
    * class initialization error, not as a failed lookup. Keys are case-sensitive and form the
    * contract with calling code; renaming one gives MissingResourceException at lookup unless
    * every use is renamed too. Texts containing {0} or {1} are MessageFormat patterns filled by
    * index. For example, IFileWrittenCre with the argument A.TYP yields "The INTYPE file, A.TYP,
    * has been created successfully."
    */
   static final Object[][] contents = 
   {
      {"Indentation", new Integer(20)},
      {"applicationTitle", "Oracle INTYPE File Assistant"},
      {"applicationFont", new Font("SansSerif", Font.PLAIN, 12)},
      {"DefaultToolkit", Toolkit.getDefaultToolkit()},
      {"WaitCursor",  new Cursor(Cursor.WAIT_CURSOR)},
      {"IFileWrittenCre",  "The INTYPE file, {0}, has been created successfully."},
      {"IFileWrittenMod",  "The INTYPE file, {0}, has been modified successfully."},
      {"anotherQuestion",  "Would you like to create or modify another INTYPE file?"},
      {"DefaultINTYPEName",  "INTYPE"},
      {"DefaultINTYPEExt",  ".TYP"},
      {"WelcomeMessage",  "Welcome to the Oracle INTYPE File Assistant!"},
      {"ConnectMessage",  "Use the Oracle INTYPE File Assistant to create or"+
            " modify INTYPE files.  These files will be used by the Object Type"+
            " Translator (OTT) for programming with OCI and Pro*C/C++.\n\n"+
            "Enter the connect information you will be using with the OTT."},
      {"UsernameLabel",  "Username:"},
      {"PasswordLabel",  "Password:"},
      {"DBAliasLabel",  "Database Alias:"},
      {"CreateINTYPE",  "Create INTYPE file"},
      {"ModifyINTYPE",  "Modify INTYPE file"},
      {"FilenameLabel",  "Filename (.typ):"},
      {"BrowseButton",  "..."},
      {"IFileExtension",  "TYP"},
      {"CreateModMesg",  "Select either create or modify INTYPE file."},
      {"FilenameMesg",  "Enter the INTYPE filename.  The filename extension default"+
             " is .typ.  However, you can use any filename extension."},
      {"NoSuchDBType", "The following object types were in the INTYPE file, but"+
                  " cannot be accessed with the connect information:"},
      {"RemoveTypesQuest", "Would you like to remove these object types from"+
                  " the INTYPE file to continue?"},
      {"C-caseLabel", "Case:"},
      {"SAME", "Same"},
      {"LOWER", "Lower"},
      {"UPPER", "Upper"},
      {"OPPOSITE", "Opposite     "},  // extra spaces needed for label            
      {"CodeLabel", "Language:"},
      {"PackageLabel", "Package:"},
      {"OutputDirLabel", "Output Directory:"},
      {"InitfileLabel", "Initialization File (.c):"},
      {"InitfuncLabel", "Initialization Function:"},
      {"OCIandProC", "OCI and Pro*C/C++:"},
      {"OCI-Specific", "OCI-specific:"},
      {"IFileOptionsMesg",  "Set values for global INTYPE file options.  These options"+
                    " will affect OTT's code generation."},
      {"GeneralTabPage", "General"},
      {"CTabPage", "C"},
      {"JavaTabPage", "Java"},
      {"CLangChoice", "C"},
      {"NatJavaLangChoice", "Native Java"},
      {"OraJavaLangChoice", "Oracle Java "},
      {"AddButton", "Add"},
      {"RemoveButton", "Remove"},
      {"SchemaLabel", "Schema:"},
      {"TypesLabel", "Database Object Types:"},
      {"TypesInIFileLab", "INTYPE Object Types:"},
      {"DBTypesMesg", "Select database object types from any available schema"
               +" to be included in the INTYPE file."},
      {"TypeTransMesg", "Select each INTYPE object type that you wish to "+
                   "explicitly translate and provide the translation information"+
                   " in the tab sheets.  The OTT will provide default translations"+
                   " for empty fields.  Non-ASCII names require explicit translations."},
      {"TypeCID", "Identifier for object type:"},
      {"TypeHFile", "Header File (.h):"},
      {"TypePackage", "Package:         "},  // extra spaces needed for label            
      {"CIDTransLab",  "Object Type Translations:"},
      {"objectTypeTab",  "Object Type"},
      {"attributeTab",  "Attributes"},
      {"OIFTransError",  "Oracle INTYPE File Assistant Translation Error"},
      {"AttrReqsTrans",  "The attribute {0} requires a translation."},
      {"TypeReqsTrans",  "The object type {0} requires a translation."},
      {"TypesSameTrans",  "The object types {0} and {1} have the same"+
                 " translation.  They must be different."},
      {"AttrsSameTrans",  "The attributes {0} and {1} have the same"+
                    " translation.  They must be different."},
      {"IsKeyword",  "{0} is a keyword and cannot be used as an identifier."},
      {"ReqTransText", "<Identifier>"},
      {"FinishMesgCre",  "The Oracle INTYPE File Assistant will now create the INTYPE"+
                    " file {0} with the following options:"},
      {"FinishMesgMod",  "The Oracle INTYPE File Assistant will now modify the INTYPE"+
                    " file {0} with the following options:"},
      {"FinishMesgCase", "- CASE = "},
      {"FinishMesgCode", "- CODE = "},
      {"FinishMesgIFile", "- INITFILE = "},
      {"FinishMesgIFunc", "- INITFUNC = "},
      {"FinishMesgOutDir", "- OUTDIR = "},
      {"OTTUsage", "When this INTYPE file is used with the OTT, the"+
          " following options must be provided:"},
      {"PasswordSymbol", "Password"},
      {"OTTUserid", "- USERID = "}, // Do not translate keywords!!
      {"OTTCode", "- CODE = C"}, // Do not translate keywords!!
      {"OTTOuttype", "- OUTTYPE"}, // Do not translate keywords!!
      {"OTTHFile", "- HFILE"}, // Do not translate keywords!!
      {"OIFError",  "Oracle INTYPE File Assistant Error"},
      {"OIFWarning",  "Oracle INTYPE File Assistant Warning"},
      {"ConnectError",  "Oracle INTYPE File Assistant Connect Error"},
      {"16ColorError", "Color Settings Error"},
      {"16ColorMesg", "The INTYPE File Assistant cannot run under the current"+
                 " color settings.  Please set your display to at least"+
                 " 256 colors."},
      {"UnknownDBVersion", "The Oracle INTYPE File Assistant was unable to"+
                 " determine the version of the database to which you are"+
                 " connecting.  Would you like to continue?"},
      {"DBVersNotSupp", "The database to which you connected does not support"+
                 " object types.  Please connect to a different database."},
      {"DBTypesNotSupp", "The database to which you connected does not have"+
                 " the objects option installed.  Please connect to a different"+
                 " database."},
      {"EmptyIFileList", "The INTYPE Object Types list is empty.  You must add"+
             " object types to be included in the INTYPE file."},
      {"OIFFileWarning",  "Oracle INTYPE File Assistant File Warning"},
      {"OIFFileError",  "Oracle INTYPE File Assistant File Error"},
      {"NoCIFilename", "The name of the INTYPE file to be created must be entered."},
      {"NoMIFilename", "The name of the INTYPE file to be modified must be entered."},
      {"ReplaceFileQuest", "The specified INTYPE file already exists.  Would"+
                   " you like to replace it?"},
      {"IFileNotReadable", "The specified INTYPE file is not readable."+
                   "  Please select another INTYPE file."},
      {"IFileReadError", "An error occurred while reading the specified"+
                   " INTYPE file."},
      {"ExpectIdentifier", "While reading the INTYPE file, the keyword"+
                   " \"{0}\" was found when an identifier was expected."},
      {"ExpectKeyword", "While reading the INTYPE file, \"{0}\" was"+
                   " found when an OTT keyword was expected."},
      {"ExpectTYPEKey", "While reading the INTYPE file, \"{0}\" was found"+
                   " when the TYPE keyword was expected."},
      {"ExpectCASEOpt", "While reading the INTYPE file, \"{0}\" was found"+
                   " when a CASE option was expected."},
      {"IFileWriteError", "An error occurred while writing the specified"+
                   " INTYPE file."},
      {"IFileNotExist", "The specified INTYPE file does not exist."+
                   "  Please select another INTYPE file."},
      {"FileIsDir",  "The selected file is a directory."},
      {"SQLError",  "Oracle INTYPE File Assistant SQL Error"},
      {"JDBCError",  "Oracle INTYPE File Assistant Installation Error"},
      {"JDBCNotLoaded",  "The Oracle JDBC drivers could not be loaded."+
                    "  Please make sure the JDBC drivers are installed correctly"+
                    " and run the Oracle INTYPE File Assistant again."},
      {"JNLSError",  "Oracle National Language Support Error"},
      {"JNLSErrorMesg",  "A National Language Support error occurred while"+
                    " trying to retrieve the Oracle Language setting."+
                    "  The Oracle INTYPE File Assistant will use the operating system language."}

   }; 
}
