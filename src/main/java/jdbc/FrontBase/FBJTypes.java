/*
 * Holds instance constants for subclasses: integer codes 0 to 23 for the database's column types,
 * length limits of one below Integer.MAX_VALUE, precision limits of 19 or 38 digits, and a table
 * of sixteen upper-case hex digits.
 */
package jdbc.FrontBase;

abstract class FBJTypes {

final int FB_PrimaryKey		= 0;
final int FB_Boolean		= 1;
final int FB_Integer		= 2;
final int FB_SmallInteger	= 3;
final int FB_Float			= 4;
final int FB_Real			= 5;
final int FB_Double			= 6;
final int FB_Numeric		= 7;
final int FB_Decimal		= 8;
final int FB_Character		= 9;
final int FB_VCharacter		= 10;
final int FB_Bit			= 11;
final int FB_VBit			= 12;
final int FB_Date			= 13;
final int FB_Time			= 14;
final int FB_TimeTZ			= 15;
final int FB_Timestamp		= 16;
final int FB_TimestampTZ	= 17;
final int FB_YearMonth		= 18;
final int FB_DayTime		= 19;
final int FB_CLOB			= 20;
final int FB_BLOB			= 21;
final int FB_TinyInteger	= 22;
final int FB_LongInteger	= 23;

final int FBCharacterMaxLength = Integer.MAX_VALUE - 1;
final int FBBitMaxLength = Integer.MAX_VALUE - 1;
final int FBBLOBMaxLength = Integer.MAX_VALUE - 1;

final int FBReal_precision			= 19;
final int FBFloat_precision			= 19;
final int FBNumeric_precision		= 19;
final int FBDouble_precision		= 38;
final int FBDecimal_precision		= 38;

/**
 * A nibble value 0 to 15 indexes its hex digit, so 10 gives 'A' and 15 gives 'F'.
 */
final char heximal[] = new char[] {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

}
