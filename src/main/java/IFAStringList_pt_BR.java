/*
 * Supplies the Brazilian Portuguese text, plus a few shared display objects, for the INTYPE file
 * wizard as a ListResourceBundle keyed by fixed identifiers. Callers look entries up by key. Most
 * values are strings read with getString, but Indentation, applicationFont, DefaultToolkit and
 * WaitCursor are objects that must be read with getObject and cast. Several messages carry {0} and
 * {1} placeholders that the caller fills in before showing them. The keys SAME, LOWER, UPPER and
 * OPPOSITE double as the CASE keywords, which the options panel maps to and from the localized
 * labels stored under them.
 */
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Toolkit;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the pt_BR locale by the _pt_BR suffix on its base
 * name. A key missing here falls through to a parent bundle for a less specific locale, if one
 * exists, and MissingResourceException is thrown only when no bundle in the chain has it. Keys are
 * matched exactly and case-sensitively, so every key here must be spelled as the panels request
 * it.
 */
public class IFAStringList_pt_BR extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this on the first lookup or key listing and copies the rows into its
    * own table. Each row must be a two-element array holding the key first and the value second. A
    * null key or value in any row makes that load fail with a NullPointerException.
    */
   public Object[][] getContents()
   {
      // No copy is made, so every call returns the same static array. The order of rows does not
      // affect lookups, but if a key appeared twice the later row's value would overwrite the
      // earlier one in the bundle's table.
      return contents;
   }

   /**
    * Built once, when the class is initialized, so the Font, the Cursor and the default Toolkit
    * reference exist before any lookup and are shared by every user of the bundle. Calling
    * getString on Indentation, applicationFont, DefaultToolkit or WaitCursor throws
    * ClassCastException, because those values are not strings. Some labels keep trailing spaces,
    * such as OPPOSITE and TypePackage. Code that compares text read back from a widget, as
    * IFileOptionsPanel.getCase does, treats those spaces as part of the value. The comma after the
    * last row is legal in a Java array initializer.
    */
   static final Object[][] contents =
   {
      // Constants
      {"Indentation", new Integer(20)},

      // Frame title
      {"applicationTitle", "Assistente Oracle de Arquivos INTYPE"},
      {"applicationFont", new Font("SansSerif", Font.PLAIN, 12)},
      {"DefaultToolkit", Toolkit.getDefaultToolkit()},

      // Cursors
      {"WaitCursor", new Cursor(Cursor.WAIT_CURSOR)},

      // Terminating message
      {"IFileWrittenCre", "O arquivo INTYPE, {0}, foi criado com êxito."},
      {"IFileWrittenMod", "O arquivo INTYPE, {0}, foi modificado com êxito."},
      {"anotherQuestion",
       "Gostaria de criar ou modificar outro arquivo INTYPE?"},

      // Default values
      {"DefaultINTYPEName",
       "INTYPE"},
      {"DefaultINTYPEExt",
       ".TYP"},

      // Intro panel strings
      {"WelcomeMessage",
       "Bem-vindo ao Assistente Oracle de Arquivos INTYPE!"},

      // Connect panel strings
      {"ConnectMessage",
       "Use o Assistente Oracle de Arquivos INTYPE para criar ou modificar os "+
       "arquivos INTYPE.  Esses arquivos serão usado pelo Object Type "+
       "Translator (OTT) para programar com o OCI e Pro*C/C++.\n\n"+
       "Entre com as informações de conexão que estará usando com o OTT."},
      {"UsernameLabel",
       "Nome de Usuário:"},
      {"PasswordLabel",
       "Senha:"},
      {"DBAliasLabel",
       "Apelido de Banco de Dados:"},

      // Create/Modify panel strings
      {"CreateINTYPE",
       "Criar arquivo INTYPE"},
      {"ModifyINTYPE",
       "Modificar arquivo INTYPE"},
      {"FilenameLabel",
       "Nome de arquivo (.typ):"},
      {"BrowseButton",
       "..."},
      {"IFileExtension",
       "TYP"},
      {"CreateModMesg",
       "Selecione se deseja criar ou modificar o arquivo INTYPE."},
      {"FilenameMesg",
       "Entre com o nome do arquivo INTYPE.  A extensão default do nome de arquivo é "+
       ".typ. Entretanto, você pode usar qualquer extensão de nome de arquivo."},
      {"NoSuchDBType",
       "Os seguintes tipos de objeto estavam no arquivo INTYPE mas não puderam ser acessados com as informações de conexão:"},
      {"RemoveTypesQuest", 
       "Gostaria de remover esses tipos de objetos do arquivo INTYPE para continuar?"},

      // Options panel strings
      {"C-caseLabel",
       "Maiúsc:"},
      {"SAME",
       "Mesmo"},
      {"LOWER",
       "Inferior"},
      {"UPPER",
       "Superior"},
      {"OPPOSITE",
       "Oposto     "},
      {"CodeLabel",
       "Idioma:"},
      {"PackageLabel",
       "Pacote:"},
      {"OutputDirLabel",
       "Diretório de Saída:"},
      {"InitfileLabel",
       "Arquivo de Inicialização (.c):"},
      {"InitfuncLabel",
       "Função de Inicialização:"},
      {"OCIandProC",
       "OCI e Pro*C/C++:"},
      {"OCI-Specific",
       "Específico de OCI:"},
      {"IFileOptionsMesg",
       "Defina os valores para as opções globais do arquivo INTYPE.  Essas "+
       "opções afetarão a geração do código OTT."},

      // Tab page and language choice labels
      {"GeneralTabPage",
       "Geral"},
      {"CTabPage",
       "C"},
      {"JavaTabPage",
       "Java"},
      {"CLangChoice",
       "C"},
      {"NatJavaLangChoice",
       "Java Nativo"},
      {"OraJavaLangChoice",
       "Oracle Java "},

      // Type panel strings
      {"AddButton",
       "Adicionar"},
      {"RemoveButton",
       "Remover"},
      {"SchemaLabel",
       "Esquema:"},
      {"TypesLabel",
       "Tipos de Objeto do Banco de Dados:"},
      {"TypesInIFileLab",
       "Tipos de Objeto INTYPE:"},
      {"DBTypesMesg",
       "Selecione os tipos de objeto de banco de dados a partir de qualquer "+
       "esquema disponível a ser incluído no arquivo INTYPE."},

      // TypeTranslation panel strings
      {"TypeTransMesg",
       "Selecione cada tipo de objeto INTYPE que deseja traduzir explicitamente "+
       "e forneça as informações de tradução nas páginas da guia.  O OTT fornecerá "+
       "as traduções default para os campos vazios. Nomes não ASCII precisam de "+
       "traduções explícitas."},
      {"TypeCID",
       "Identificador para o tipo de objeto:"},
      {"TypeHFile",
       "Arquivo de Cabeçalho (.h):"},
      {"TypePackage",
       "Pacote:         "},
      {"CIDTransLab",
       "Traduções de Tipo de Objeto:"},
      {"objectTypeTab",
       "Tipo de Objeto"},
      {"attributeTab",
       "Atributos"},
      {"OIFTransError",
       "Erro de Tradução do Assistente Oracle de Arquivos INTYPE"},
      {"AttrReqsTrans",
       "O atributo {0} precisa de uma tradução."},
      {"TypeReqsTrans",
       "O tipo de objeto {0} precisa de uma tradução."},
      {"TypesSameTrans",
       "Os tipos de objeto {0} e {1} têm a mesma tradução. Precisam ser diferentes."},
      {"AttrsSameTrans",
       "Os atributos {0} e {1} têm a mesma tradução. Devem ser diferentes."},
      {"IsKeyword",
       "{0} é uma palavra-chave e não pode ser usada como um identificador."},
      {"ReqTransText",
       "<Identificador>"},

      // Finish screen strings
      {"FinishMesgCre",
       "O Assistente Oracle de Arquivos INTYPE criará agora o arquivo INTYPE "+
       "{0} com as seguintes opções:"},
      {"FinishMesgMod",
       "O Assistente Oracle de Arquivos INTYPE agora modificará o arquivo "+
       "INTYPE {0} com as seguintes opções:"},
      {"FinishMesgCase",
       "- CASE = "},
      {"FinishMesgCode",
       "- CODE = "},
      {"FinishMesgIFile",
       "- INITFILE = "},
      {"FinishMesgIFunc",
       "- INITFUNC = "},
      {"FinishMesgOutDir",
       "- OUTDIR = "},
      {"OTTUsage",
       "Quando este arquivo INTYPE for usado com OTT, as seguintes opções "+
       "deverão ser fornecidas:"},      
      {"PasswordSymbol",
       "Senha"},
      {"OTTUserid",
       "- USERID = "},
      {"OTTCode",
       "- CODE = C"},
      {"OTTOuttype",
       "- OUTTYPE"},
      {"OTTHFile",
       "- HFILE"},

      // Error/Warning message dialog strings
      {"OIFError",
       "Erro do Assistente Oracle de Arquivos INTYPE"},
      {"OIFWarning",
       "Advertência do Assistente Oracle de Arquivos INTYPE"},
      {"ConnectError",
       "Erro de Conexão do Assistente Oracle de Arquivos INTYPE"},
      {"16ColorError",
       "Erro na Definição das Cores"},
      {"16ColorMesg",
       "O Assistente de Arquivos INTYPE não pode ser executado com as "+
       "definições de cor atuais. Defina sua exibição com pelo menos 256 cores."},
      {"UnknownDBVersion",
       "O Assistente Oracle de Arquivos INTYPE não pôde determinar a versão "+
       "do banco de dados ao qual você está se conectando.  Gostaria de "+
       "continuar?"},
      {"DBVersNotSupp",
       "O banco de dados ao qual você se conectou não suporta os tipos de objeto. "+
       "Estabeleça conexão com um banco de dados diferente."},
      {"DBTypesNotSupp",
       "O banco de dados ao qual você se conectou não tem a opção de objetos "+
       "instalada.  Estabeleça conexão com um banco de dados diferente."},
      {"EmptyIFileList",
       "A lista Tipos de Objeto INTYPE está vazia.  Você deve adicionar tipos "+
       "de objeto a serem incluídos no arquivo INTYPE."},
      {"OIFFileWarning",
       "Advertência de Arquivo do Assistente Oracle de Arquivos INTYPE"},
      {"OIFFileError",
       "Erro de Arquivo do Assistente Oracle de Arquivos INTYPE"},
      {"NoCIFilename",
       "O nome do arquivo INTYPE a ser criado deve ser informado."},
      {"NoMIFilename",
       "O nome do arquivo INTYPE a ser modificado deve ser informado."},
      {"ReplaceFileQuest",
       "O arquivo INTYPE especificado já existe.  Gostaria de substituí-lo?"},
      {"IFileNotReadable",
       "O arquivo INTYPE especificado não é legível.  Selecione outro "+
       "arquivo INTYPE."},
      {"IFileReadError",
       "Ocorreu um erro durante a leitura do arquivo INTYPE especificado."},
      {"ExpectIdentifier",
       "Durante a leitura do arquivo INTYPE, a palavra-chave \"{0}\" foi "+
       "localizada sendo que se esperava um identificador."},
      {"ExpectKeyword",
       "Durante a leitura do arquivo INTYPE, \"{0}\" foi localizado sendo "+
       "que se esperava uma palavra-chave OTT."},
      {"ExpectTYPEKey",
       "Durante a leitura do arquivo INTYPE, \"{0}\" foi localizado sendo "+
       "que se esperava uma palavra-chave TYPE."},
      {"ExpectCASEOpt",
       "Durante a leitura do arquivo INTYPE, \"{0}\" foi localizado sendo "+
       "que se esperava a opção CASE."},
      {"IFileWriteError",
       "Ocorreu um erro durante a gravação do arquivo INTYPE especificado."},
      {"IFileNotExist",
       "O arquivo INTYPE especificado não existe.  Selecione outro arquivo INTYPE."},
      {"FileIsDir",
       "O arquivo selecionado é um diretório."},
      {"SQLError",
       "Erro SQL do Assistente Oracle de Arquivos INTYPE"},
      {"JDBCError",
       "Erro de Instalação do Assistente Oracle de Arquivos INTYPE"},
      {"JDBCNotLoaded",
       "Os drivers Oracle JDBC não puderam ser carregados.  Certifique-se de "+
       "que os drivers JDBC estejam instalados corretamente e execute o "+
       "Assistente Oracle de Arquivos INTYPE novamente."},
      {"JNLSError",
       "Erro de Suporte ao Idioma Nacional Oracle"},
      {"JNLSErrorMesg",
       "Ocorreu um erro de Suporte ao Idioma Nacional ao tentar recuperar "+
       "a definição de Idioma Oracle.  O Assistente Oracle de Arquivos "+
       "INTYPE usará o idioma do sistema operacional."},
      /* end of resources */
   };
}
