-- Stored procedures and the function dbo.fnFormatDate of the main database, as H2 Java aliases
-- (H2 compiles each source with the JDK when the alias is first used). A procedure that writes takes
-- the Connection as its first parameter (H2 passes it; callers do not); one that returns rows returns
-- a ResultSet. Callers use {call name(?,...)} as they would on SQL Server.

-- {call pro_SalesBillNo(BillNo, FormType, CompanyId, FinYearId)}: the print classes run it with the
-- bill keys after their detail query (executeQuery, result not read). Returns that bill's header row.
CREATE ALIAS pro_SalesBillNo AS $$
java.sql.ResultSet proSalesBillNo(java.sql.Connection con, String billNo, String formType, int comId, int finId)
        throws java.sql.SQLException {
    java.sql.PreparedStatement ps = con.prepareStatement(
        "SELECT * FROM sales WHERE CAST(Billno AS varchar(50)) = ? AND CAST(FormType AS varchar(50)) = ?"
        + " AND Companyid = ? AND FinYearId = ?");
    ps.setString(1, billNo == null ? "" : billNo.trim());
    ps.setString(2, formType == null ? "" : formType.trim());
    ps.setInt(3, comId);
    ps.setInt(4, finId);
    return ps.executeQuery();
}
$$;

-- {call InsertUserLogin(UserId, LoginStatus, CompanyId, FinyearId)}: MyLogin.LoginStatus logs the user
-- out by adding a row with LoginStatus 0; the newest row (highest LoginId) is the user's state.
CREATE ALIAS InsertUserLogin AS $$
void insertUserLogin(java.sql.Connection con, String userId, String loginStatus, String comId, String finId)
        throws java.sql.SQLException {
    try (java.sql.PreparedStatement ps = con.prepareStatement(
            "INSERT INTO UserLogin (UserId, LoginStatus, CompanyId, FinyearId, CurrentDate)"
            + " VALUES (?, ?, ?, ?, FORMATDATETIME(LOCALTIMESTAMP, 'yyyy-MM-dd HH:mm:ss.SSS'))")) {
        ps.setString(1, userId);
        ps.setString(2, loginStatus);
        ps.setString(3, comId);
        ps.setString(4, finId);
        ps.executeUpdate();
    }
}
$$;

-- {call Pro_insertOpeningBalance(OpenDate, CustomerId, OpeningBalance, CrDr, UserID, UserDate,
--  CompanyId, FinYearID, CurrentDate)} from Reports/OpenigBalance (CrDr 1 = Cr, 2 = Dr).
CREATE ALIAS Pro_insertOpeningBalance AS $$
void proInsertOpeningBalance(java.sql.Connection con, String openDate, String customerId, String openingBalance,
        int crDr, int userId, String userDate, int comId, int finId, String currentDate) throws java.sql.SQLException {
    try (java.sql.PreparedStatement ps = con.prepareStatement(
            "INSERT INTO OpeningBalance (OpenDate, CustomerId, OpeningBalance, CrDr, UserID, UserDate,"
            + " CompanyId, FinYearID, CurrentDate) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
        ps.setString(1, openDate);
        ps.setString(2, customerId);
        ps.setString(3, openingBalance);
        ps.setInt(4, crDr);
        ps.setInt(5, userId);
        ps.setString(6, userDate);
        ps.setInt(7, comId);
        ps.setInt(8, finId);
        ps.setString(9, currentDate);
        ps.executeUpdate();
    }
}
$$;

-- {call Pro_UpdateOpeningBalance(OpenId, OpenDate, CustomerId, OpeningBalance, CrDr, EditUserID,
--  EditDate, CompanyId, FinYearID)}: one call per table row of Reports/OpenigBalance, keyed by OpenId.
CREATE ALIAS Pro_UpdateOpeningBalance AS $$
void proUpdateOpeningBalance(java.sql.Connection con, String openId, String openDate, String customerId,
        String openingBalance, int crDr, int editUserId, String editDate, int comId, int finId)
        throws java.sql.SQLException {
    try (java.sql.PreparedStatement ps = con.prepareStatement(
            "UPDATE OpeningBalance SET OpenDate = ?, CustomerId = ?, OpeningBalance = ?, CrDr = ?,"
            + " EditUserID = ?, EditDate = ? WHERE OpenId = ? AND CompanyId = ? AND FinYearID = ?")) {
        ps.setString(1, openDate);
        ps.setString(2, customerId);
        ps.setString(3, openingBalance);
        ps.setInt(4, crDr);
        ps.setInt(5, editUserId);
        ps.setString(6, editDate);
        ps.setString(7, openId);
        ps.setInt(8, comId);
        ps.setInt(9, finId);
        ps.executeUpdate();
    }
}
$$;

-- {call Pro_InsertUpdate_MemberAdding(CommitteeMAddId, CommitteeNo, CommitteeId, CommiteeDate, Narration,
--  SlNo, MemberId, Designation, UserId, CompanyId, FinYearId, 'Insert'|'Update')}: one call per member
-- row of Merchant/MemberAdding. The date comes as dd/MM/yyyy. 'Update' rewrites the row of that
-- committee number and serial number, and adds it when the committee had no such row yet.
CREATE ALIAS Pro_InsertUpdate_MemberAdding AS $$
void proInsertUpdateMemberAdding(java.sql.Connection con, int committeeMAddId, String committeeNo, int committeeId,
        String commiteeDate, String narration, int slNo, int memberId, String designation, int userId, int comId,
        int finId, String insertUpdate) throws java.sql.SQLException {
    java.sql.Date date = null;
    if (commiteeDate != null && !commiteeDate.trim().isEmpty()) {
        String d = commiteeDate.trim();
        for (String pattern : new String[] {"dd/MM/yyyy", "dd-MM-yyyy", "yyyy-MM-dd"}) {
            try {
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat(pattern);
                f.setLenient(false);
                date = new java.sql.Date(f.parse(d).getTime());
                break;
            } catch (java.text.ParseException e) {
                // try the next pattern
            }
        }
        if (date == null) {
            throw new java.sql.SQLException("Cannot read the date " + d);
        }
    }
    int updated = 0;
    if ("Update".equalsIgnoreCase(insertUpdate == null ? "" : insertUpdate.trim())) {
        try (java.sql.PreparedStatement ps = con.prepareStatement(
                "UPDATE CommitteeMAdd SET CommitteeId = ?, CommiteeDate = ?, Narration = ?, MemberId = ?,"
                + " Designation = ? WHERE CommitteeNo = ? AND SlNo = ? AND CompanyId = ? AND FinYearId = ?")) {
            ps.setInt(1, committeeId);
            ps.setDate(2, date);
            ps.setString(3, narration);
            ps.setInt(4, memberId);
            ps.setString(5, designation);
            ps.setString(6, committeeNo);
            ps.setInt(7, slNo);
            ps.setInt(8, comId);
            ps.setInt(9, finId);
            updated = ps.executeUpdate();
        }
    }
    if (updated == 0) {
        try (java.sql.PreparedStatement ps = con.prepareStatement(
                "INSERT INTO CommitteeMAdd (CommitteeNo, CommitteeId, CommiteeDate, Narration, SlNo, MemberId,"
                + " Designation, CompanyId, FinYearId) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
            ps.setString(1, committeeNo);
            ps.setInt(2, committeeId);
            ps.setDate(3, date);
            ps.setString(4, narration);
            ps.setInt(5, slNo);
            ps.setInt(6, memberId);
            ps.setString(7, designation);
            ps.setInt(8, comId);
            ps.setInt(9, finId);
            ps.executeUpdate();
        }
    }
}
$$;

-- dbo.fnFormatDate(date, mask): the date written with the mask's parts replaced (YYYY, YY, MM, DD,
-- HH, MI, SS), e.g. fnFormatDate('2026-12-05', 'YYYY/DD/MM') = '2026/05/12'. Text dates may be
-- yyyy-MM-dd, dd-MM-yyyy or dd/MM/yyyy; NULL or unreadable text gives NULL.
CREATE ALIAS fnFormatDate DETERMINISTIC AS $$
String fnFormatDate(String value, String mask) {
    if (value == null || mask == null) {
        return null;
    }
    String v = value.trim();
    java.util.Date date = null;
    for (String pattern : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd"}) {
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat(pattern);
            f.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            date = f.parse(v, pos);
            if (date != null) {
                break;
            }
        } catch (RuntimeException e) {
            date = null;
        }
    }
    if (date == null) {
        return null;
    }
    java.util.Calendar c = java.util.Calendar.getInstance();
    c.setTime(date);
    String yyyy = String.format("%04d", c.get(java.util.Calendar.YEAR));
    return mask.toUpperCase()
        .replace("YYYY", yyyy)
        .replace("YY", yyyy.substring(2))
        .replace("MM", String.format("%02d", c.get(java.util.Calendar.MONTH) + 1))
        .replace("DD", String.format("%02d", c.get(java.util.Calendar.DAY_OF_MONTH)))
        .replace("HH", String.format("%02d", c.get(java.util.Calendar.HOUR_OF_DAY)))
        .replace("MI", String.format("%02d", c.get(java.util.Calendar.MINUTE)))
        .replace("SS", String.format("%02d", c.get(java.util.Calendar.SECOND)));
}
$$;
