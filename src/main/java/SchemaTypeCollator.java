/*
 * The one order for schema names, type names and the added-types list. It wraps the collator of
 * the user's locale, chosen once by INTYPEFileAssistant and shared by DatabaseTypeInfo,
 * SchemaTypesInfo, ObjectTypeInfo and INTYPEFile.
 */
import java.text.Collator;

public class SchemaTypeCollator
{
	private Collator	m_collator;

	public SchemaTypeCollator(Collator collator)
	{
		m_collator = collator;
	}

	/** Negative, zero or positive as first sorts before, with or after second. */
	public int compare(String first, String second)
	{
		return m_collator.compare(first, second);
	}
}
