/*
 * Tests FBJURL parsing by flattening getPropertyInfo into a sorted map and comparing its string
 * form. The cases cover URL options overriding caller properties and the three address forms with
 * their type numbers. They also cover how isolation and read-only values are normalised and which
 * malformed URLs are rejected.
 */
package jdbc.FrontBase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.DriverPropertyInfo;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import org.junit.jupiter.api.Test;

class FBJURLTest {

/**
 * Asserts validity first; the TreeMap sorts keys so toString gives a stable order to compare.
 */
private static Map<String, String> values(FBJURL url) {
	assertTrue(url.isValid());
	Map<String, String> values = new TreeMap<>();
	for (DriverPropertyInfo dpi : url.getPropertyInfo()) values.put(dpi.name, dpi.value);
	return values;
}

/**
 * Drops url and prefix because they only echo the input string.
 */
private static Map<String, String> parse(String url) {
	Map<String, String> values = values(new FBJURL(url));
	values.remove("url");
	values.remove("prefix");
	return values;
}

@Test
void parsesUrlOverCallersProperties() {
	Properties info = new Properties();
	info.setProperty("user", "old");
	info.setProperty("password", "secret");
	// An empty caller value is expected back as null, as session=null below shows.
	info.setProperty("session", "");
	// The URL's user=me must win over the caller's user=old; the prefix keeps the case it was
	// given.
	FBJURL url = new FBJURL("JDBC:frontbase://host/db/user=me", info);
	assertEquals("{database=db, host=host, password=secret, prefix=JDBC:frontbase:, session=null, type=1, "
		+ "url=JDBC:frontbase://host/db/user=me, user=me}", values(url).toString());
	PrintStream out = System.out;
	ByteArrayOutputStream printed = new ByteArrayOutputStream();
	// Captures printValues output, and the finally block restores System.out even if printing
	// throws.
	System.setOut(new PrintStream(printed, true));
	try {
		url.printValues();
	}
	finally {
		System.setOut(out);
	}
	assertTrue(printed.toString().contains("user=me"), printed.toString());
}

@Test
void parsesEachFormWithOptions() {
	// host:port with no database gives type 2; database@host pairs give type 3 with a cluster
	// count and indexed keys.
	assertEquals("{host=host, port=20020, type=2, user=me}",
		parse("jdbc:FrontBase://host:20020/user=me").toString());
	assertEquals("{cluster=2, database0=a, database1=b, host0=h1, host1=h2, login=aaa, password=bbb, type=3}",
		parse("jdbc:FrontBase://a@h1/b@h2/login=aaa/password=bbb").toString());
}

@Test
void normalisesIsolationAndAccessMode() {
	assertEquals("repeatable read", parse("jdbc:FrontBase://h/d/isolation=Repeatable_Read").get("isolation"));
	// Isolation is lowercased with '_' as a space, and an unknown level falls back to
	// serializable; readOnly=TRUE gives read only, any other value read write.
	assertEquals("serializable", parse("jdbc:FrontBase://h/d/isolation=dirty").get("isolation"));
	assertEquals("read only", parse("jdbc:FrontBase://h/d/readOnly=TRUE").get("readOnly"));
	assertEquals("read write", parse("jdbc:FrontBase://h/d/readOnly=yes").get("readOnly"));
}

@Test
void rejectsInvalidUrls() {
	// Rejected in turn: another subprotocol, null, no host, no database, and an option without
	// '='.
	assertFalse(new FBJURL("jdbc:other://host/db").isValid());
	assertFalse(new FBJURL(null).isValid());
	assertFalse(new FBJURL("jdbc:FrontBase://").isValid());
	assertFalse(new FBJURL("jdbc:FrontBase://host").isValid());
	assertFalse(new FBJURL("jdbc:FrontBase://host/db/user").isValid());
}

}
