/*
 * Supplies the French user-interface resources for the INTYPE file assistant as one static key and
 * value table that ResourceBundle serves by key, using the same keys as the Spanish bundle with
 * translated values. Lookups return the objects made at class initialization: one Font, one wait
 * Cursor, the default Toolkit from a single call, and the Integer 20 under Indentation. Messages
 * holding {0} or {1} are MessageFormat patterns, and in those an apostrophe is written as two
 * single quotes so that formatting prints one. Option prefixes such as "- CASE = " keep their OTT
 * spelling instead of being translated.
 */
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.ListResourceBundle;

/**
 * The _fr suffix is what ResourceBundle.getBundle looks for under French locales; a request for
 * fr_FR falls back to this class when no more specific fr_FR bundle exists. The class must stay
 * public with its implicit no-argument constructor, because the library creates it reflectively by
 * name. A key present in the calling code but absent here raises MissingResourceException for
 * French users unless a parent bundle supplies it.
 */
public class IFAStringList_fr extends ListResourceBundle {
 /**
  * Called by ListResourceBundle once, on the first lookup, to fill its internal map; after that,
  * getObject("SAME") returns "Identique" straight from the map. A duplicate key would keep only
  * the later row, and a null key or value fails that first load with NullPointerException.
  */
 public Object[][] getContents() {
  // The static array is handed over directly, not copied, so every instance and any caller share
  // it; edits made after the bundle has loaded would not change what its lookups return.
  return contents;
 }

 static final Object[][] contents = {
  {"Indentation", new Integer(20) },

  {"applicationTitle", "Assistant Fichier INTYPE Oracle"},
  {"applicationFont", new Font("SansSerif", Font.PLAIN, 12)},
  {"DefaultToolkit", Toolkit.getDefaultToolkit( )},
  {"WaitCursor", new Cursor(Cursor.WAIT_CURSOR)},
  {"IFileWrittenCre", "Le fichier INTYPE, {0}, a \u00E9t\u00E9 cr\u00E9\u00E9 avec succ\u00E8s."},
  {"IFileWrittenMod", "Le fichier INTYPE, {0}, a \u00E9t\u00E9 modifi\u00E9 avec succ\u00E8s."},
  {"anotherQuestion", "Voulez-vous cr\u00E9er ou modifier un autre fichier INTYPE ?"},
  {"DefaultINTYPEName", "INTYPE"},
  {"DefaultINTYPEExt", ".TYP"},

  {"WelcomeMessage", "Bienvenue dans l'assistant Fichier INTYPE Oracle !"},

  {"ConnectMessage",
   "L'assistant Fichier INTYPE Oracle vous permet de cr\u00E9er ou de modifier des fichiers INTYPE. " + 
   "Ces fichiers sont utilis\u00E9s par l'OTT (Object Type Translator) dans le cadre de la programmation OCI et Pro*C/C++.\n\n " +
   "Entrez les informations de connexion que vous allez utiliser avec l'OTT."},

  {"UsernameLabel", "Nom utilisateur :"},
  {"PasswordLabel", "Mot de passe :"},
  {"DBAliasLabel", "Alias de base de donn\u00E9es :"},

  {"CreateINTYPE", "Cr\u00E9er un fichier INTYPE"},
  {"ModifyINTYPE", "Modifier un fichier INTYPE"},
  {"FilenameLabel", "Nom de fichier (.typ) :"},
  {"BrowseButton", "..."},
  {"IFileExtension", "TYP"},

  {"CreateModMesg", "S\u00E9lectionnez Cr\u00E9er ou Modifier un fichier INTYPE."},
  {"FilenameMesg", "Entrez le nom du fichier INTYPE. Son extension par d\u00E9faut est .typ, " +
   "mais vous pouvez utiliser n'importe quelle extension de fichier."},

  {"NoSuchDBType", "Le fichier INTYPE contient les types d'objet suivants, " +
   "mais il est impossible d'y acc\u00E9der avec les informations de connexion :"},
  {"RemoveTypesQuest", "Voulez-vous supprimer ces types d'objet du fichier INTYPE pour continuer ?"},
    
  {"C-caseLabel", "CASSE :"},
  {"SAME", "Identique"},
  {"LOWER", "Minuscule"},
  {"UPPER", "Majuscule"},
  {"OPPOSITE", "Inverse"},
  {"CodeLabel", "Langage :"},
  {"PackageLabel", "Package :"},
  {"OutputDirLabel", "R\u00E9pertoire de sortie :"},
  {"InitfileLabel", "Fichier d'initialisation (.c) :"},
  {"InitfuncLabel", "Fonction d'initialisation :"},
  {"OCIandProC", "OCI et Pro*C/C++ :"},
  {"OCI-Specific", "Propre \u00E0 OCI :"},
  {"IFileOptionsMesg", "D\u00E9finissez les valeurs des options globales de fichier INTYPE. Ces options " +
   "affecteront la g\u00E9n\u00E9ration du code par l'OTT."},

  {"GeneralTabPage", "G\u00E9n\u00E9ral"},
  {"CTabPage", "C"},
  {"JavaTabPage", "Java"}, 
  {"CLangChoice", "C"},
  {"NatJavaLangChoice", "Java natif"},
  {"OraJavaLangChoice", "Java Oracle"},
  {"AddButton", "Ajouter"},
  {"RemoveButton", "Supprimer"},
  {"SchemaLabel", "Sch\u00E9ma :"},
  {"TypesLabel", "Types d'objet de base de donn\u00E9es :"},
  {"TypesInIFileLab", "Types d'objet INTYPE :"},
  {"DBTypesMesg", "S\u00E9lectionnez, dans un sch\u00E9ma disponible, les types " +
   "d'objet de base de donn\u00E9es \u00E0 faire figurer dans le fichier INTYPE."},

  {"TypeTransMesg", "S\u00E9lectionnez chaque type d'objet INTYPE que vous voulez convertir explicitement " +
   "et fournissez les informations de conversion dans les feuilles d'onglet. " +
   "L'OTT effectuera des conversions par d\u00E9faut pour les champs vides. Les noms non ASCII " +
   "doivent \u00EAtre convertis explicitement."},
  {"TypeCID", "Identificateur du type d'objet :"},
  {"TypeHFile", "Fichier d'en-t\u00EAte (.h) :"},
  {"TypePackage", "Package :"},
  {"CIDTransLab", "Conversions de types d''objet :"},
  {"objectTypeTab", "Type d'objet"},  // Tab label
  {"attributeTab", "Attributs"},

  {"OIFTransError", "Erreur de conversion de l'assistant Fichier INTYPE Oracle"},
  {"AttrReqsTrans", "L''attribut {0} doit \u00EAtre converti."},
  {"TypeReqsTrans", "Le type d''objet {0} doit \u00EAtre converti."},
  {"TypesSameTrans", "Les types d''objet {0} et {1} sont devenus identiques apr\u00E8s " +
   "conversion. Ils doivent \u00EAtre diff\u00E9rents."},
  {"AttrsSameTrans", "Les attributs {0} et {1} sont devenus identiques apr\u00E8s " +
   "conversion. Ils doivent \u00EAtre diff\u00E9rents."},
  {"IsKeyword", "{0} est un mot cl\u00E9 et ne peut \u00EAtre utilis\u00E9 en tant qu''identificateur."},
  {"ReqTransText", "<Identificateur>"},

  {"FinishMesgCre", "L''assistant Fichier INTYPE Oracle va cr\u00E9er le fichier INTYPE {0} avec les options suivantes :"},
  {"FinishMesgMod", "L''assistant Fichier INTYPE Oracle va modifier le fichier INTYPE {0} avec les options suivantes :"},
  {"FinishMesgCase", "- CASE = "},   // NO NLS!!!
  {"FinishMesgCode", "- CODE = "},   // NO NLS!!!
  {"FinishMesgIFile", "- INITFILE = "},   // NO NLS!!!
  {"FinishMesgIFunc", "- INITFUNC = "},   // NO NLS!!!
  {"FinishMesgOutDir", "- OUTDIR = "},   // NO NLS!!!
  {"OTTUsage", "Lorsque ce fichier INTYPE est utilis\u00E9 avec l'OTT, les options suivantes " +
   "doivent \u00EAtre indiqu\u00E9es :"},
  {"PasswordSymbol", "Mot de passe"},
  {"OTTUserid", "- USERID = "},    // NO NLS!!!
  {"OTTCode", "- CODE = C"},     // NO NLS!!!
  {"OTTOuttype", "- OUTTYPE"},  // NO NLS!!!
  {"OTTHFile", "- HFILE"},   // NO NLS!!!

  {"OIFError", "Erreur de l'assistant Fichier INTYPE Oracle"},
  {"OIFWarning", "Avertissement de l'assistant Fichier INTYPE Oracle"},
  {"ConnectError", "Erreur de connexion de l'assistant Fichier INTYPE Oracle"},
  {"16ColorError", "Erreur de param\u00E9trage des couleurs"},
  {"16ColorMesg", "L'assistant Fichier INTYPE ne peut pas \u00EAtre ex\u00E9cut\u00E9 avec les param\u00E8tres de couleurs actuels." +
   " Veuillez d\u00E9finir un affichage d'au moins 256 couleurs."},
  {"UnknownDBVersion", "L'assistant Fichier INTYPE Oracle n'a pas pu d\u00E9terminer la version de la base de donn\u00E9es" +
   " \u00E0 laquelle vous vous connectez. Voulez-vous continuer ?"},
  {"DBVersNotSupp", "La base de donn\u00E9es \u00E0 laquelle vous \u00EAtes connect\u00E9 ne g\u00E8re pas les " +
   "types d'objet. Connectez-vous \u00E0 une autre base de donn\u00E9es."},
  {"DBTypesNotSupp", "L'option Objets n'est pas install\u00E9e pour la base de donn\u00E9es \u00E0 laquelle vous " +
   "\u00EAtes connect\u00E9. Connectez-vous \u00E0 une autre base de donn\u00E9es."},
  {"EmptyIFileList", "La liste des types d'objet INTYPE est vide. Vous devez lui ajouter les types d'objet " +
   "\u00E0 faire figurer dans le fichier INTYPE."},
  {"OIFFileWarning", "Avertissement fichier de l'assistant Fichier INTYPE Oracle"},
  {"OIFFileError", "Erreur fichier de l'assistant Fichier INTYPE Oracle"},
  {"NoCIFilename", "Vous devez indiquer le nom du fichier INTYPE \u00E0 cr\u00E9er."},
  {"NoMIFilename", "Vous devez indiquer le nom du fichier INTYPE \u00E0 modifier."},
  {"ReplaceFileQuest", "Le fichier INTYPE indiqu\u00E9 existe d\u00E9j\u00E0. Voulez-vous le remplacer ?"},
  {"IFileNotReadable", "Le fichier INTYPE indiqu\u00E9 est illisible. S\u00E9lectionnez-en un autre."},
  {"IFileReadError", "Une erreur s'est produite pendant la lecture du fichier INTYPE indiqu\u00E9."},
  {"ExpectIdentifier", "Pendant la lecture du fichier INTYPE, le mot cl\u00E9 \"{0}\" a \u00E9t\u00E9 trouv\u00E9" +
   " alors qu''un identificateur \u00E9tait attendu."},
  {"ExpectKeyword", "Pendant la lecture du fichier INTYPE, \"{0}\" a \u00E9t\u00E9 trouv\u00E9" +
   " alors qu''un mot cl\u00E9 OTT \u00E9tait attendu."},
  {"ExpectTYPEKey", "Pendant la lecture du fichier INTYPE, \"{0}\" a \u00E9t\u00E9 trouv\u00E9" +
   " alors que le mot cl\u00E9 TYPE \u00E9tait attendu."},
  {"ExpectCASEOpt", "Pendant la lecture du fichier INTYPE, \"{0}\" a \u00E9t\u00E9 trouv\u00E9" +
   " alors qu''une option CASSE \u00E9tait attendue."},

  {"IFileWriteError", "Une erreur s'est produite pendant l'\u00E9criture du fichier INTYPE indiqu\u00E9."},
  {"IFileNotExist", "Le fichier INTYPE indiqu\u00E9 n'existe pas. S\u00E9lectionnez-en un autre."},
  {"FileIsDir", "Le fichier s\u00E9lectionn\u00E9 est un r\u00E9pertoire."},
  {"SQLError", "Erreur SQL de l'assistant Fichier INTYPE Oracle"},
  {"JDBCError", "Erreur d'installation de l'assistant Fichier INTYPE Oracle"},
  {"JDBCNotLoaded", "Les pilotes JDBC Oracle n'ont pas pu \u00EAtre charg\u00E9s. Assurez-vous qu'ils sont " +
  "correctement install\u00E9s et relancez l'assistant Fichier INTYPE Oracle."},
  {"JNLSError", "Erreur du module NLS (National Language Support) d'Oracle"},
  {"JNLSErrorMesg", "Une erreur du module NLS (National Language Support) s'est produite pendant une " +
   "tentative d'extraction du param\u00E8tre Oracle Language. " +
   "L'assistant Fichier INTYPE Oracle utilisera la langue du syst\u00E8me d'exploitation."},
 };
}
