/*
 * Holds fixed endpoint addresses as public string constants for company registration, company type
 * reports, registration codes, agent search and company validation requests, read by other classes
 * when posting to the accounts server.
 */
package BrireVia;

public class MySql_Url {

    public static final String post_Company_insert = "https://accounts-server.example/Accounts/Company/Company_Insert.php";

    public static final String post_CompanyType_rpt = "https://accounts-server.example/Accounts/Company/CompanyType.php";
    public static final String post_Company_reg_code = "https://accounts-server.example/Accounts/Company/Company_RegCode.php";
    
      public static final String post_agent_search = "https://accounts-server.example/Accounts/Agent/Agent_Rpt.php";
    
    public static final String post_Company_Validate = "https://accounts-server.example/Accounts/Company/Company_Validate.php";
}
