/*
 * Supplies the Spanish user-interface resources for the INTYPE file assistant as one fixed table
 * of key and value pairs that ResourceBundle lookups read by key. The table mixes plain labels and
 * messages, MessageFormat patterns with {0} and {1} slots, and shared AWT objects: a Font, a wait
 * Cursor, the default Toolkit and an Integer indent. All of it is built once when the class is
 * initialized, so every lookup of a given key returns the same object. Entries marked NO NLS hold
 * OTT option text that is identical in the French bundle.
 */
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.ListResourceBundle;

/**
 * The _es suffix is the Spanish locale suffix that ResourceBundle.getBundle matches against a base
 * name, so this class is found by name and created reflectively through its implicit public
 * no-argument constructor; renaming it or making it non-public stops that lookup. Keys are
 * compared as exact, case-sensitive strings, so a key spelled differently here than in the calling
 * code gives MissingResourceException for this locale unless a parent bundle supplies it.
 */
public class IFAStringList_es extends ListResourceBundle {
 /**
  * ListResourceBundle calls this on the first lookup and copies the pairs into its own hash map,
  * so row order does not affect lookup; a later row with the same key would replace an earlier
  * one, and a null key or value makes that first load fail with NullPointerException.
  */
 public Object[][] getContents() {
  // Returns the shared static array itself, not a copy; because the library reads it once into its
  // lookup map, later changes to the array would not reach lookups on an already-loaded bundle but
  // would reach any other code holding this array.
  return contents;
 }

 static final Object[][] contents = {
  {"Indentation", new Integer(20) },

  {"applicationTitle", "Asistente de Ficheros INTYPE"},
  {"applicationFont", new Font("SansSerif", Font.PLAIN, 12)},
  {"DefaultToolkit", Toolkit.getDefaultToolkit( )},
  {"WaitCursor", new Cursor(Cursor.WAIT_CURSOR)},
  {"IFileWrittenCre", "El fichero INTYPE, {0}, se ha creado correctamente."},
  {"IFileWrittenMod", "El fichero INTYPE, {0}, se ha modificado correctamente."},
  {"anotherQuestion", "\u00BFDesea crear o modificar otro fichero INTYPE?"},
  {"DefaultINTYPEName", "INTYPE"},
  {"DefaultINTYPEExt", ".TYP"},

  {"WelcomeMessage", "\u00A1Bienvenido al Asistente de Ficheros INTYPE!"},

  {"ConnectMessage",
   "Utilice el Asistente de Ficheros INTYPE Oracle para crear o modificar ficheros INTYPE. El Object Type Translator (OTT) utilizar\u00E1 estos ficheros para la programaci\u00F3n en OCI y Pro*C/C++.\n\n" + 
   "Introduzca la informaci\u00F3n de conexi\u00F3n que utilizar\u00E1 con OTT."},

  {"UsernameLabel", "Usuario:"},
  {"PasswordLabel", "Clave:"},
  {"DBAliasLabel", "Alias de Base de Datos:"},

  {"CreateINTYPE", "Crear Fichero INTYPE"},
  {"ModifyINTYPE", "Modificar Fichero INTYPE"},
  {"FilenameLabel", "Nombre de Fichero (.typ):"},
  {"BrowseButton", "..."},
  {"IFileExtension", "TYP"},  // NO NLS!!!

  {"CreateModMesg", "Seleccione crear o modificar fichero INTYPE."},
  {"FilenameMesg", "Introduzca el nombre del fichero INTYPE. La extensi\u00F3n del nombre de fichero por defecto es .typ. " +
   "Sin embargo, puede utilizar cualquier extensi\u00F3n de nombre de fichero."},

  {"NoSuchDBType", "Los siguientes tipos de objetos est\u00E1n en el fichero INTYPE, pero no puede accederse a ellos con la informaci\u00F3n de conexi\u00F3n:"},
  {"RemoveTypesQuest", "\u00BFDesea suprimir estos tipos de objetos del fichero INTYPE para continuar?"},
    
  {"C-caseLabel", "MAY\u00DASCULAS/MIN\u00DASCULAS:"},
  {"SAME", "Igual"},
  {"LOWER", "Min\u00FAsculas"},
  {"UPPER", "May\u00FAsculas"},
  {"OPPOSITE", "Opuesto     "},
  {"CodeLabel", "Idioma:"},
  {"PackageLabel", "Paquete:"},  
  {"OutputDirLabel", "Directorio de Salida:"},
  {"InitfileLabel", "Fichero de Inicializaci\u00F3n (.c):"},
  {"InitfuncLabel", "Funci\u00F3n de Inicializaci\u00F3n:"},
  {"OCIandProC", "OCI y Pro*C/C++:"},
  {"OCI-Specific", "Espec\u00EDfico de OCI:"},
  {"IFileOptionsMesg", "Defina los valores para las opciones globales de ficheros INTYPE. Estas " +
   "opciones afectar\u00E1n a la generaci\u00F3n de c\u00F3digo OTT."},

  {"GeneralTabPage", "General"},
  {"CTabPage", "C"},
  {"JavaTabPage", "Java"}, 
  {"CLangChoice", "C"},
  {"NatJavaLangChoice", "Java Nativo"},
  {"OraJavaLangChoice", "Java Oracle"},
  {"AddButton", "A\u00F1adir"},
  {"RemoveButton", "Suprimir"},
  {"SchemaLabel", "Esquema:"},
  {"TypesLabel", "Tipos de Objetos de Base de Datos:"},
  {"TypesInIFileLab", "Tipos de Objetos INTYPE:"},
  {"DBTypesMesg", "Seleccione los tipos de objetos de base de datos de cualquier esquema disponible " +
   "para incluirlos en el fichero INTYPE."},


  {"TypeTransMesg", "Seleccione los tipos de objetos INTYPE que desee expl\u00EDcitamente traducir y proporcionar " +
   "informaci\u00F3n de traducci\u00F3n en las hojas con pesta\u00F1as. OTT proporcionar\u00E1 " +
   "traducciones por defecto para las campos vac\u00EDos. Los nombres que no sean " +
   "ASCII requieren traducciones expl\u00EDcitas."},
  {"TypeCID", "Identificador del Tipo de Objeto:"},
  {"TypeHFile", "Fichero de Cabecera (.h):"},
  {"TypePackage", "Paquete:         "},
  {"CIDTransLab", "Traducciones de Tipo de Objeto:"},
  {"objectTypeTab", "Tipo de Objeto"},  // Tab label
  {"attributeTab", "Atributos"},

  {"OIFTransError", "Error de Traducci\u00F3n del Asistente de Ficheros INTYPE "},
  {"AttrReqsTrans", "El atributo {0} requiere una traducci\u00F3n."},
  {"TypeReqsTrans", "El tipo de objeto {0} requiere una traducci\u00F3n."},
  {"TypesSameTrans", "Los tipos de objetos {0} y {1} tienen la misma traducci\u00F3n. Deben ser diferentes."},
  {"AttrsSameTrans", "Los atributos {0} y {1} tienen la misma traducci\u00F3n. Deben ser diferentes."},
  {"IsKeyword", "{0} es una palabra clave y no puede utilizarse como un identificador."},
  {"ReqTransText", "<Identificador>"},
   
  {"FinishMesgCre", "El Asistente de Ficheros INTYPE crear\u00E1 el fichero INTYPE {0} con las opciones siguientes:"},
  {"FinishMesgMod", "El Asistente de Ficheros INTYPE modificar\u00E1 el fichero INTYPE {0} con las opciones siguientes:"},
  {"FinishMesgCase", "- CASE = "},   // NO NLS!!!
  {"FinishMesgCode", "- CODE = "},   // NO NLS!!!
  {"FinishMesgIFile", "- INITFILE = "},   // NO NLS!!!
  {"FinishMesgIFunc", "- INITFUNC = "},   // NO NLS!!!
  {"FinishMesgOutDir", "- OUTDIR = "},   // NO NLS!!!
  {"OTTUsage", "Si este fichero INTYPE se utiliza con el OTT, se deben proporcionar las " +
   "opciones siguientes:"},
  {"PasswordSymbol", "Clave"},
  {"OTTUserid", "- USERID = "},    // NO NLS!!!
  {"OTTCode", "- CODE = C"},     // NO NLS!!!
  {"OTTOuttype", "- OUTTYPE"},  // NO NLS!!!
  {"OTTHFile", "- HFILE"},   // NO NLS!!!



  {"OIFError", "Error del Asistente de Ficheros INTYPE"},
  {"OIFWarning", "Aviso del Asistente de Ficheros INTYPE"},
  {"ConnectError", "Error de Conexi\u00F3n del Asistente de Ficheros INTYPE"},
  {"16ColorError", "Error de Definici\u00F3n de Colores"},
  {"16ColorMesg", "El Asistente de Ficheros INTYPE no puede ejecutarse con la definici\u00F3n de colores actual." +
   " Defina la pantalla con 256 colores como m\u00EDnimo."},
  {"UnknownDBVersion", "El Asistente de Ficheros INTYPE no ha podido determinar la versi\u00F3n de la base de datos a la que " +
   "est\u00E1 conectado. \u00BFDesea continuar?"},
  {"DBVersNotSupp", "La base de datos a la que se ha conectado no soporta tipos de objetos. " +
   "Con\u00E9ctese a otra base de datos diferente."},
  {"DBTypesNotSupp", "La base de datos a la que se ha conectado no tiene instalada la opci\u00F3n de objetos. " +
   "Con\u00E9ctese a otra base de datos diferente."},
  {"EmptyIFileList", "La lista de Tipos de Objetos INTYPE est\u00E1 vac\u00EDa. Debe a\u00F1adir tipos de " +
   "objetos para que se incluyan en el fichero INTYPE."},
  {"OIFFileWarning", "Aviso del Asistente de Ficheros INTYPE"},
  {"OIFFileError", "Error del Asistente de Ficheros INTYPE"},
  {"NoCIFilename", "Debe introducir el nombre del fichero INTYPE que se va a crear."},
  {"NoMIFilename", "Debe introducir el nombre del fichero INTYPE que se va a modificar."},
  {"ReplaceFileQuest", "El fichero INTYPE especificado ya existe. \u00BFDesea sustituirlo?"},
  {"IFileNotReadable", "El fichero INTYPE especificado no se puede leer. Seleccione otro fichero INTYPE."},
  {"IFileReadError", "Se ha producido un error al leer el fichero INTYPE especificado."},
  {"ExpectIdentifier", "Al leer el fichero INTYPE, se ha encontrado la palabra clave \"{0}\" cuando se esperaba un identificador."},
  {"ExpectKeyword", "Al leer el fichero INTYPE, se ha encontrado \"{0}\" cuando se esperaba una palabra clave OTT."},
  {"ExpectTYPEKey", "Al leer el fichero INTYPE, se ha encontrado \"{0}\" cuando se esperaba la palabra clave TYPE."},
  {"ExpectCASEOpt", "Al leer el fichero INTYPE, se ha encontrado \"{0}\" cuando se esperaba una opci\u00F3n CASE."},
  {"IFileWriteError", "Se ha producido un error al escribir en el fichero INTYPE especificado."},
  {"IFileNotExist", "El fichero INTYPE especificado no existe. Seleccione otro fichero INTYPE."},
  {"FileIsDir", "El fichero seleccionado es un directorio."},
  {"SQLError", "Error de SQL del Asistente de Ficheros INTYPE"},
  {"JDBCError", "Error de Instalaci\u00F3n del Asistente de Ficheros INTYPE"},
  {"JDBCNotLoaded", "No se han podido cargar los controladores Oracle JDBC. Compruebe que estos controladores " +
  "est\u00E1n correctamente instalados y vuelva a ejecutar el Asistente de Ficheros INTYPE Oracle."},
  {"JNLSError", "Error del Soporte al Idioma Nacional de Oracle"},
  {"JNLSErrorMesg", "Se ha producido un error del Soporte al Idioma Nacional al intentar recuperar la definici\u00F3n de Idioma de Oracle. El Asistente de Ficheros INTYPE utilizar\u00E1 el idioma del sistema operativo."},
 };
}
