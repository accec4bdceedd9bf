/**
 * Italian ListResourceBundle class for use with Oracle INTYPE File Assistant.
 */
public class IFAStringList_it extends java.util.ListResourceBundle
{
     /**
      * ListResourceBundle calls this to get its key/value pairs and builds its lookup table from
      * them the first time a key is looked up, so getObject and getString on this bundle are
      * answered from this array. It returns the shared static array itself, not a copy, so
      * anything that writes into the returned rows changes what later lookups see. Every key must
      * be a non-null String and every value non-null, or loading the bundle throws
      * NullPointerException.
      */
     public Object[][] getContents() {
         // Handing back the same array on every call is cheap because the bundle reads it only
         // once to fill its table. Edits belong in the field initializer below, not here.
         return contents;
     }
     static final Object[][] contents = {
        {"Indentation", new Integer(20)},
        {"applicationTitle", "Assistente alla gestione dei file INTYPE Oracle"},
        {"applicationFont", new java.awt.Font("SansSerif", java.awt.Font.PLAIN,12)},
        {"DefaultToolkit", java.awt.Toolkit.getDefaultToolkit() },
        {"WaitCursor", new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR)},
        {"IFileWrittenCre", "Il file INTYPE, {0}, \u00E8 stato creato con esito positivo."},
        {"IFileWrittenMod", "Il file INTYPE, {0}, \u00E8 stato modificato con esito positivo."},
        {"anotherQuestion", "Creare o modificare un altro file INTYPE?"},
        {"DefaultINTYPEName", "INTYPE"},
        {"DefaultINTYPEExt", ".TYP"},
        /* PANEL0 */
        {"WelcomeMessage", "Assistente alla gestione dei file INTYPE Oracle"},
        {"ConnectMessage", "Usare l'Assistente alla gestione dei file INTYPE Oracle per creare o modificare i file INTYPE. Tali file saranno usati da OTT (Object Type Translator) per la programmazione in OCI e Pro*C/C++.\n\n Immettere le informazioni sulla connessione da usare con OTT."},
        {"UsernameLabel", "Nome utente:"},
        {"PasswordLabel", "Password:"},
        {"DBAliasLabel", "Alias di database:"},
        /* PANEL1 */
        {"CreateINTYPE", "Crea file INTYPE"},
        {"ModifyINTYPE", "Modifica file INTYPE"},
        {"FilenameLabel", "Nome file (typ):"},
        {"BrowseButton", "..."},
        {"IFileExtension", "TYP"},
        {"CreateModMesg", "Selezionare l'opzione per la creazione o per la modifica del file INTYPE."},
        {"FilenameMesg", "Immettere il nome del file INTYPE. L'estensione predefinita del nome file \u00E8 typ. \u00C8 possibile, tuttavia, utilizzare una qualsiasi estensione."},
        {"NoSuchDBType", "I seguenti tipi di oggetto erano contenuti nel file  INTYPE, ma non \u00E8 possibile accedervi con  le informazioni di collegamento:"},
        {"RemoveTypesQuest", "Rimuovere questi tipi di oggetto dal file INTYPE per continuare?"},
        /* PANEL2 */
        {"C-caseLabel", "MAIUSC:"},
        {"SAME", "Uguale"},
        {"LOWER", "Inferiore"},
        {"UPPER", "Superiore"},
        {"OPPOSITE", "Contrario     "},
        {"CodeLabel", "Linguaggio:"},
        {"PackageLabel", "Pacchetto:"},
        {"OutputDirLabel", "Directory di output:"},
        {"InitfileLabel", "File di inizializzazione (.c):"},
        {"InitfuncLabel", "Funzione di inizializzazione:"},
        {"OCIandProC", "OCI e Pro*C/C++:"},
        {"OCI-Specific", "specifico OCI:"},
        {"IFileOptionsMesg", "Impostare i valori delle opzioni globali del file INTYPE. Tali opzioni influenzeranno la generazione del codice OTT."},
        {"GeneralTabPage", "Generale"},
        {"CTabPage", "C"},
        {"JavaTabPage", "Java"},
        {"CLangChoice", "C"},
        {"NatJavaLangChoice", "Java nativo"},
        {"OraJavaLangChoice", "Java per Oracle "},
        /* PANEL3 */
        {"AddButton", "Aggiungi"},
        {"RemoveButton", "Rimuovi"},
        {"SchemaLabel", "Schema:"},
        {"TypesLabel", "Tipi di oggetti del database:"},
        {"TypesInIFileLab", "Tipi di oggetti INTYPE:"},
        {"DBTypesMesg", "Selezionare da tutti gli schemi disponibili i tipi di oggetti del database da includere nel  file INTYPE."},
        /* PANEL4 */
        {"TypeTransMesg", "Selezionare tutti i tipi di oggetti INTYPE che si desidera convertire esplicitamente e fornire le informazioni di conversione nelle pagine a schede. OTT fornir\u00E0 le conversioni predefinite per i campi vuoti. I nomi non ASCII richiedono conversioni esplicite."},
        {"TypeCID", "Identificativo del tipo di oggetto:"},
        {"TypeHFile", "File di intestazione (.h):"},
        {"TypePackage", "Pacchetto:         "},
        {"CIDTransLab", "Conversioni dei tipi di oggetti:"},
        {"objectTypeTab", "Tipo di oggetto"},
        {"attributeTab", "Attributi"},
        /* error & warning messages */
        {"OIFTransError", "Errore di conversione dell'Assistente alla gestione dei file INTYPE Oracle"},
        {"AttrReqsTrans", "L''attributo {0} richiede una conversione."},
        {"TypeReqsTrans", "Il tipo di oggetto {0} richiede una conversione."},
        {"TypesSameTrans", "I tipi di oggetto {0} e {1} hanno la stessa conversione. Devono essere diversi."},
        {"AttrsSameTrans", "Gli attributi {0} e {1} hanno la stessa conversione. Devono essere diversi."},
        {"IsKeyword" , "{0} \u00E8 una parola chiave e non pu\u00F2 essere utilizzata come identificativo."},
        {"ReqTransText", "<Identificativo>"},
        /* panel5 messages */
        {"FinishMesgCre", "L''Assistente alla gestione dei file INTYPE Oracle creer\u00E0 il file INTYPE {0} con le seguenti opzioni:"},
        {"FinishMesgMod", "L''Assistente alla gestione dei file INTYPE Oracle modificher\u00E0 il file INTYPE {0} con le seguenti opzioni:"},
        {"FinishMesgCase", "- CASE = "},
        {"FinishMesgCode", "- CODE = "},
        {"FinishMesgIFile", "- INITFILE = "},
        {"FinishMesgIFunc", "- INITFUNC = "},
        {"FinishMesgOutDir", "- OUTDIR = "},
        {"OTTUsage", "Quando il file INTYPE viene utilizzato con OTT, \u00E8 necessario specificare le seguenti opzioni:"},
        {"PasswordSymbol", "Password"},
        {"OTTUserid", "- USERID = "},
        {"OTTCode", "- CODE = C"},
        {"OTTOuttype", "- OUTTYPE"},
        {"OTTHFile", "- HFILE"},
        {"OIFError", "Errore dell'Assistente alla gestione dei file INTYPE Oracle"},
        {"OIFWarning", "Avviso dell'Assistente alla gestione dei file INTYPE Oracle" },
        {"ConnectError", "Errore di collegamento dell'Assistente alla gestione dei file INTYPE Oracle"},
        {"16ColorError", "Errore di impostazione dei colori"},
        {"16ColorMesg", "Impossibile eseguire l'Assistente alla gestione dei file INTYPE con le impostazioni dei colori correnti. Impostare il video con almeno 256 colori."},
        {"UnknownDBVersion", "L'Assistente alla gestione dei file INTYPE Oracle non \u00E8 stato in grado di determinare la versione del database a cui si sta effettuando il collegamento. Continuare?"},
        {"DBVersNotSupp", "Il database a cui si \u00E8 collegati non supporta i tipi di oggetto. Collegarsi ad un altro database."},
        {"DBTypesNotSupp", "Sul database a cui si \u00E8 collegati non sono installate opzioni per oggetti. Collegarsi ad un altro database."},
        {"EmptyIFileList", "L'elenco dei tipi di oggetto INTYPE \u00E8 vuoto. \u00C8 necessario aggiungere i tipi di oggetto da includere nel file INTYPE."},
        /* File Dialog messages */
        {"OIFFileWarning", "Avviso di file dell'Assistente alla gestione dei file INTYPE Oracle"},
        {"OIFFileError", "Errore di file dell'Assistente alla gestione dei file INTYPE Oracle"},
        {"NoCIFilename", "Immettere il nome del file INTYPE che si desidera creare."},
        {"NoMIFilename", "Immettere il nome del file INTYPE che si desidera modificare."},
        {"ReplaceFileQuest", "Il tipo di file INTYPE specificato esiste gi\u00E0. Sostituirlo?"},
        {"IFileNotReadable", "Impossibile leggere il file INTYPE specificato. Selezionare un altro file INTYPE."},
        {"IFileReadError", "Si \u00E8 verificato un errore durante la lettura del file  INTYPE specificato."},
        {"ExpectIdentifier", "Durante la lettura del file INTYPE, \u00E8 stata trovata la parola chiave  \"{0}\" invece dell''identificativo previsto."},
        {"ExpectKeyword", "Durante la lettura del file INTYPE, \u00E8 stato  trovato \"{0}\" invece della parola chiave OTT prevista."},
        {"ExpectTYPEKey", "Durante la lettura del file INTYPE, \u00E8 stato trovato \"{0}\" invece della parola chiave TYPE prevista."},
        {"ExpectCASEOpt", "Durante la lettura del file INTYPE, \u00E8 stato trovato \"{0}\" invece dell''opzione CASE prevista."},
        {"IFileWriteError", "Si \u00E8 verificato un errore durante la scrittura sul file INTYPE specificato."},
        {"IFileNotExist", "Il file INTYPE specificato non esiste. Selezionare un altro file INTYPE."},
        {"FileIsDir", "Il file selezionato \u00E8 una directory."},
        {"SQLError", "Errore SQL dell'Assistente alla gestione dei file INTYPE Oracle"},
        {"JDBCError", "Errore di installazione dell'Assistente alla gestione dei file INTYPE"},
        {"JDBCNotLoaded", "Impossibile caricare i driver JDBC di Oracle. Accertarsi che i driver JDBC siano installati correttamente, quindi rieseguire l'Assistente alla gestione dei file INTYPE Oracle."},
        {"JNLSError", "Errore NLS (National Language Support) di Oracle"},
        {"JNLSErrorMesg", "Si \u00E8 verificato un errore NLS mentre si tentava di recuperare l'impostazione della lingua di Oracle. L'Assistente alla gestione dei file INTYPE Oracle utilizzer\u00E0 la lingua del sistema operativo."},
     };
}
