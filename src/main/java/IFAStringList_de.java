/*
 * Supplies the German counterpart of the base resource table: the same keys mapped to German
 * labels, prompts and error texts, plus the same non-text resources. When getBundle is asked for a
 * German locale, it returns this class with the base IFAStringList as its parent. A key found here
 * wins, and a key absent here is answered by the base table in English. Calling code reads a
 * single bundle either way, so the interface appears fully in German only while this key set
 * matches the base one.
 */
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.ListResourceBundle;

/**
 * The name must stay the base name plus the _de suffix, because getBundle builds that name from
 * the language code of the requested locale. It also serves regional German locales such as de_AT
 * or de_CH when no more specific class exists for them. Like the base class, it has to stay public
 * with an accessible no-argument constructor so the lookup can instantiate it reflectively.
 */
public class IFAStringList_de extends ListResourceBundle 
{
   /**
    * Values here replace the base table's only where the keys coincide. ResourceBundle merges
    * nothing; it consults the parent bundle only when this bundle's own map lacks the requested
    * key. Rows use the same key-then-value layout as the base class. A null key or value would
    * make the first lookup on this bundle throw NullPointerException, even for keys that would
    * otherwise resolve from the parent.
    */
   public Object[][] getContents() 
   {
      // Returns this class's own static array, shared by all of its instances and separate from
      // the base class's array. The two tables can therefore be changed independently; a row
      // edited here never alters the English text.
      return contents;
   }
                      
   static final Object[][] contents = 
   {
      {"Indentation", new Integer(20)},
      {"applicationTitle", "Oracle INTYPE File Assistant"},
      {"applicationFont", new Font("SansSerif", Font.PLAIN, 12)},
      {"DefaultToolkit", Toolkit.getDefaultToolkit()},
      {"WaitCursor",  new Cursor(Cursor.WAIT_CURSOR)},
      {"IFileWrittenCre",  "Die INTYPE-Datei, {0}, wurde erfolgreich"+
                     " erstellt."},
      {"IFileWrittenMod",  "Die INTYPE-Datei, {0}, wurde erfolgreich"+
                     " modifiziert."},
      {"anotherQuestion",  "M\u00f6chten Sie eine weitere INTYPE-Datei erstellen"+
                    " oder modifizieren?"},
      {"DefaultINTYPEName",  "INTYPE"},
      {"DefaultINTYPEExt",  ".TYP"},
      {"WelcomeMessage",  "Willkommen bei Oracle INTYPE File Assistant!"},
      {"ConnectMessage",  "Mit Oracle INTYPE File Assistant k\u00f6nnen Sie"+
            " INTYPE-Dateien erstellen oder \u00e4ndern. Diese Dateien werden von"+
            " Object Type Translator (OTT) f\u00fcr die Programmierung mit OCI und"+
            " Pro*C/C++ verwendet.\n\n"+
            " Geben Sie die Anmeldungsinformationen f\u00fcr die Verwendung mit "+
            "OTT ein."},
      {"UsernameLabel",  "Benutzername:"},
      {"PasswordLabel",  "Kennwort:"},
      {"DBAliasLabel",  "Datenbankalias:"},
      {"CreateINTYPE",  "INTYPE-Datei erstellen"},
      {"ModifyINTYPE",  "INTYPE-Datei modifizieren"},
      {"FilenameLabel",  "Dateiname (.typ):"},
      {"BrowseButton",  "..."},
      {"IFileExtension",  "TYP"},
      {"CreateModMesg",  "W\u00e4hlen Sie INTYPE-Datei erstellen oder modifizieren."},
      {"FilenameMesg",  "Geben Sie den INTYPE-Dateinamen ein. Die"+
              " Standarddateierweiterung ist .typ. Sie k\u00f6nnen jedoch jede"+
              " beliebige Dateinamenerweiterung benutzen."},
      {"NoSuchDBType", "Die folgenden Objekttypen befanden sich in der"+
                  " INTYPE-Datei, es kann aber nicht mit den Anmeldungsinformationen"+
                  " auf sie zugegriffen werden:"},
      {"RemoveTypesQuest", "M\u00f6chten Sie diese Objekte aus der INTYPE-Datei"+
                  " entfernen, um fortzufahren?"},
      {"C-caseLabel", "Gro\u00df-/Kleinschreibung:"},
      {"SAME", "Gleich"},
      {"LOWER", "Kleinschreibung"},
      {"UPPER", "Gro\u00dfschreibung"},
      {"OPPOSITE", "Entgegengesetzt     "},  // extra spaces needed for label            
      {"CodeLabel", "Sprache:"},
      {"PackageLabel", "Paket:"},
      {"OutputDirLabel", "Ausgabeverzeichnis:"},
      {"InitfileLabel", "Initialisierungsdatei (.c):"},
      {"InitfuncLabel", "Initialisierungsfunktion:"},
      {"OCIandProC", "OCI und Pro*C/C++:"},
      {"OCI-Specific", "OCI-spezifisch:"},
      {"IFileOptionsMesg",  "Werte f\u00fcr globale INTYPE-Dateioptionen einstellen."+
                    " Diese Optionen wirken sich auf die Codegenerierung von OTT aus."},
      {"GeneralTabPage", "Allgemein"},
      {"CTabPage", "C"},
      {"JavaTabPage", "Java"},
      {"CLangChoice", "C"},
      {"NatJavaLangChoice", "Java-spezifisch"},
      {"OraJavaLangChoice", "Oracle Java "},
      {"AddButton", "Hinzuf\u00fcgen"},
      {"RemoveButton", "Entfernen"},
      {"SchemaLabel", "Schema:"},
      {"TypesLabel", "Datenbank-Objekttypen:"},
      {"TypesInIFileLab", "INTYPE-Objekttypen:"},
      {"DBTypesMesg", "W\u00e4hlen Sie Datenbank-Objekttypen aus einem beliebigen"+
               " Schema, um sie in die INTYPE-Datei einzuf\u00fcgen."},
      {"TypeTransMesg", "W\u00e4hlen Sie jeden INTYPE-Objekttyp, den Sie \u00fcbersetzen "+
                   "und dessen \u00dcbersetzungsinformationen Sie in die Registerkarten "+
                   "einf\u00fcgen m\u00f6chten. OTT liefert Standard\u00fcbersetzungen "+
                   "f\u00fcr leere Felder. Alle Namen, mit Ausnahme von ASCII-Namen, "+
                   "erfordern eine ausf\u00fchrliche \u00dcbersetzung."},
      {"TypeCID", "Bezeichner f\u00fcr Objekttyp:"},
      {"TypeHFile", "Header-Datei (.h):"},
      {"TypePackage", "Paket:         "},  // extra spaces needed for label            
      {"CIDTransLab",  "Objekttyp-\u00dcbersetzungen:"},
      {"objectTypeTab",  "Objekttyp"},
      {"attributeTab",  "Attribute"},
      {"OIFTransError",  "Oracle INTYPE File Assistant-\u00dcbersetzungsfehler"},
      {"AttrReqsTrans",  "Das Attibut {0} erfordert eine \u00dcbersetzung."},
      {"TypeReqsTrans",  "Der Objekttyp {0} erfordert eine \u00dcbersetzung."},
      {"TypesSameTrans",  "Die Objekttypen {0} und {1} haben dieselbe \u00DCbersetzung."+
                 " Sie mu\u00df unterschiedlich sein."},
      {"AttrsSameTrans",  "Die Attribute {0} und {1} haben dieselbe \u00DCbersetzung."+
                    " Sie mu\u00df unterschiedlich sein."},
      {"IsKeyword",  "{0} ist ein Schl\u00fcsselwort und kann nicht als Bezeichner "+
               "verwendet werden."},
      {"ReqTransText", "<Bezeichner>"},
      {"FinishMesgCre",  "Oracle INTYPE File Assistant erstellt jetzt die"+
                    " INTYPE-Datei {0} mit folgenden Optionen:"},
      {"FinishMesgMod",  "Oracle INTYPE File Assistant modifiziert jetzt die"+
                    " INTYPE-Datei {0} mit folgenden Optionen:"},
      {"FinishMesgCase", "- CASE = "},
      {"FinishMesgCode", "- CODE = "},
      {"FinishMesgIFile", "- INITFILE = "},
      {"FinishMesgIFunc", "- INITFUNC = "},
      {"FinishMesgOutDir", "- OUTDIR = "},
      {"OTTUsage", "Wird diese INTYPE-Datei zusammen mit OTT"+
          " ben\u00fctzt, m\u00fcssen folgende Optionen vorhanden sein:"},
      {"PasswordSymbol", "Kennwort"},
      {"OTTUserid", "- USERID = "}, // Do not translate keywords!!
      {"OTTCode", "- CODE = C"}, // Do not translate keywords!!
      {"OTTOuttype", "- OUTTYPE"}, // Do not translate keywords!!
      {"OTTHFile", "- HFILE"}, // Do not translate keywords!!
      {"OIFError",  "Oracle INTYPE File Assistant-Fehler"},
      {"OIFWarning",  "Oracle INTYPE File Assistant-Warnung"},
      {"ConnectError",  "Oracle INTYPE File Assistant-Anmeldungsfehler"},
      {"16ColorError", "Fehler der Farbeinstellung"},
      {"16ColorMesg", "INTYPE File Assistant kann bei der aktuellen"+
                 " Farbeinstellung nicht ausgef\u00fchrt werden. Stellen Sie die"+
                 " Anzeige auf mindestens 256 Farben ein."},
      {"UnknownDBVersion", "Oracle INTYPE File Assistant konnte die"+
                 " Version der Datenbank, an der Sie sich anmelden m\u00f6chten, nicht"+
                 " feststellen. M\u00f6chten Sie fortfahren?"},
      {"DBVersNotSupp", "Die Datenbank, an der Sie sich angemeldet haben,"+
                 " unterst\u00fctzt keine Objekttypen. Melden Sie sich an einer anderen"+
                 " Datenbank an."},
      {"DBTypesNotSupp", "In der Datenbank, an der Sie sich angemeldet haben, "+
                 "ist die Option 'Objekte' nicht installiert. Melden Sie sich an einer"+
                 " anderen Datenbank an."},
      {"EmptyIFileList", "Die INTYPE-Objekttypenliste ist leer."+
             " Sie m\u00fcssen die in die INTYPE-Datei aufzunehmenden Objekttypen"+
             " hinzuf\u00fcgen."},
      {"OIFFileWarning",  "Oracle INTYPE File Assistant-Dateiwarnung"},
      {"OIFFileError",  "Oracle INTYPE File Assistant-Dateifehler"},
      {"NoCIFilename", "Der Name der zu erstellenden INTYPE-Datei mu\u00df"+
                       " eingegeben werden."},
      {"NoMIFilename", "Der Name der zu \u00e4ndernden INTYPE-Datei mu\u00df"+
                       " eingegeben werden."},
      {"ReplaceFileQuest", "Die angegebene INTYPE-Datei existiert bereits."+
                   " M\u00f6chten Sie sie ersetzen?"},
      {"IFileNotReadable", "Die angegebene INTYPE-Datei kann nicht gelesen"+
                   " werden. W\u00e4hlen Sie eine andere INTYPE-Datei."},
      {"IFileReadError", "Beim Lesen der angegebenen INTYPE-Datei trat ein Fehler "+
                   "auf."},
      {"ExpectIdentifier", "Beim Lesen der INTYPE-Datei wurde das Schl\u00fcsselwort"+
                   " \"{0}\" gefunden, als ein Bezeichner erwartet wurde."},
      {"ExpectKeyword", "Beim Lesen der INTYPE-Datei wurde \"{0}\" gefunden,"+
                   " als ein OTT-Schl\u00fcsselwort erwartet wurde."},
      {"ExpectTYPEKey", "Beim Lesen der INTYPE-Datei wurde \"{0}\" gefunden,"+
                   " als ein TYPE-Schl\u00fcsselwort erwartet wurde."},
      {"ExpectCASEOpt", "Beim Lesen der INTYPE-Datei wurde \"{0}\" gefunden,"+
                   " als eine CASE-Option erwartet wurde."},
      {"IFileWriteError", "Beim Schreiben in die angegebene INTYPE-Datei"+
                   " trat ein Fehler auf."},
      {"IFileNotExist", "Die angegebene INTYPE-Datei existiert nicht. W\u00e4hlen Sie"+
                   " eine andere INTYPE-Datei."},
      {"FileIsDir",  "Die gew\u00e4hlte Datei ist ein Verzeichnis."},
      {"SQLError",  "Oracle INTYPE File Assistant-SQL-Fehler"},
      {"JDBCError",  "Oracle INTYPE File Assistant-Installationsfehler"},
      {"JDBCNotLoaded",  "Die Oracle JDBC-Treiber konnten nicht geladen werden."+
                    " Vergewissern Sie sich, da\u00df die JDBC-Treiber ordnungsgem\u00e4\u00df"+
                    " installiert wurden, und f\u00fchren Sie Oracle INTYPE File Assistant"+
                    " erneut aus."},
      {"JNLSError",  "Oracle National Language Support-Fehler"},
      {"JNLSErrorMesg",  "Beim Versuch, die Oracle-Spracheinstellung zu ermitteln, trat"+
                    " ein National Language Support-Fehler auf. Oracle INTYPE File Assistant"+
                    " verwendet die Betriebssystemsprache."}
   }; 
}
