package jdbc.FrontBase;

import java.sql.DriverPropertyInfo;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

final class FBJURL extends Properties {

private boolean valid;

protected FBJURL(String url) {
  	valid = true;
	parseURL(url);
}

protected FBJURL(String url, Properties info) {
	valid = true;
	takeProperties(info);
	parseURL(url);
}

private boolean parseURL(String url)
{
	if (url==null || !(url.regionMatches(true, 0, "jdbc:FrontBase://", 0, 17))) {
		valid = false;
		return false;
	}
	StringTokenizer st = new StringTokenizer(url, "/");
	put("url", url);
	// Empty tokens between slashes are skipped, so the prefix token is "jdbc:FrontBase:".
	put("prefix", st.nextToken());
	
	if (st.countTokens()<1) {
		valid = false;
		return valid;
	}
	
	String arg = st.nextToken();
	int i;
				
	// have no ":" and "@", so type = 1 and have database
	if (arg.indexOf(":")==-1 && arg.indexOf("@")==-1) {
		put("type", "1");
		put("host", arg);
		if (!st.hasMoreTokens()) {
			valid = false;
			return valid;
		}
		put("database", st.nextToken());
	}
	// have ":" with port number
	else if ( (i=arg.indexOf(":"))!=-1) {
		put("type", "2");
		put("host", arg.substring(0, i));
		put("port", arg.substring(i+1));
	}
	// cluster of "database@host" entries
	else if ( (i=arg.indexOf("@"))!=-1) {
		int j = 0;
		while (true) {
			put("database"+j, arg.substring(0, i));
			put("host"+j, arg.substring(i+1));
			
			j++;
			if (st.hasMoreTokens()) arg = st.nextToken();
			else break;
			
			// A segment without @ ends the cluster, and a name=value segment is stored here
			// because the loop below starts after it; db1@h1/db2@h2/login=x gives cluster 2 and
			// login x.
			if ( (i=arg.indexOf("@"))==-1 ) break;
		}
		if (i==-1) {
			i = arg.indexOf('=');
			// can have "/login=aaa/password=bbb"
			if (i!=-1) put(arg.substring(0, i), arg.substring(i+1));
		}
		
		put("type", "3");
		put("cluster", String.valueOf(j));
	}
	while (st.hasMoreTokens())
	try {
		// After this call the delimiters stay "/=", so name and value split apart; a name with no
		// value throws and marks the URL invalid.
		put(st.nextToken("/="), st.nextToken());
	}
	catch (Exception e) {
		valid = false;
		return false;
	}
	
	if ( (arg=getProperty("isolation"))!=null) put("isolation", parseIsolation(arg));
	if ( (arg=getProperty("readOnly"))!=null) put("readOnly", parseAccessMode(arg));
	return valid;
}

private String parseIsolation(String isolation)
{
	if (isolation.equalsIgnoreCase("REPEATABLE_READ")) return "repeatable read";
	else if (isolation.equalsIgnoreCase("READ_UNCOMMITTED")) return "read uncommitted";
	else if (isolation.equalsIgnoreCase("READ_COMMITTED")) return "read committed";
	else if (isolation.equalsIgnoreCase("VERSIONED")) return "versioned";
	else return "serializable"; 
}

private String parseAccessMode(String accessMode)
{
	if (accessMode.equalsIgnoreCase("true")) return "read only";
	else return "read write";
}

private void takeProperties(Properties p)
{
	if (p==null) return;

	String name;
	Enumeration e = p.propertyNames();
	while (e.hasMoreElements()) {
		name = (String)e.nextElement();
		put(name, p.getProperty(name));
	}
}

public String getProperty(String name) {
	String value = super.getProperty(name);
	// Empty values read as null.
	return (value==null) ? null : (value.equals("")) ? null : value;
}

protected boolean isValid()
{
	return valid;
}

protected DriverPropertyInfo[] getPropertyInfo()
{
	DriverPropertyInfo[] dpi = new DriverPropertyInfo[size()];
	Enumeration e = propertyNames();
	for (int i=0; i<dpi.length; i++) {
			String key = (String) e.nextElement();
			dpi[i] = new DriverPropertyInfo(key, getProperty(key));
	}
	return dpi;
}

protected void printValues()
{
	System.out.println(this);
}

}
