-- Start-up data of the main database: one company (company type 0, which puts nearly every menu on
-- the bar), its financial year, the user admin (password admin, stored as the lower-case MD5 hex that
-- MyLogin.validate_login compares), the privilege row P_Id=1 that MyLogin.PrivilegeSet reads, the
-- bill form types with their print settings, the states (GST state codes as ids), units and the 35
-- fixed account groups that the code names by id. No registration key: Company_Reg stays empty.
-- Rows are given their ids explicitly; each identity then restarts after the last seeded id.

INSERT INTO company (CompanyId, ComName, CompanyType, ComType, Add1, Add2, Add3, District, Pincode, StateId,
    Mobile, PhOff, PhRes, Email, Website, GSTIN, CSTNo, DLNo, FSSAINo, AuthKey, SenderID, CurrentDate)
VALUES (1, 'Brightfield Traders', 0, '0', 'Main Road', 'Market Junction', 'Kochi', 'Ernakulam', '682001', 32,
    '9000000000', '0484 2000000', '', 'accounts@brightfield.example', '', '32AAAAA0000A1Z5', '', '', '', '', '',
    '2026-04-01 00:00:00');
ALTER TABLE company ALTER COLUMN CompanyId RESTART WITH 2;

INSERT INTO Finyear (FinyearId, companyid, FromDate, Todate, DefaultFinYr)
VALUES (1, 1, DATE '2026-04-01', DATE '2027-03-31', '1');
ALTER TABLE Finyear ALTER COLUMN FinyearId RESTART WITH 2;

-- admin / admin: MD5('admin') = 21232f297a57a5a743894a0e4a801fc3
INSERT INTO users (id, username, password, companyid, Finyearid, StaffId)
VALUES (1, 'admin', '21232f297a57a5a743894a0e4a801fc3', 1, 1, 0);
ALTER TABLE users ALTER COLUMN id RESTART WITH 2;

-- Sales 0 opens the general GST sales screen (Sales_GST_CCESS_SCESS_Pnl); colour 204/229/255 is a
-- light blue; no SMS, no login log, no automatic backup.
INSERT INTO privilege (P_Id, P_Customer, Sales, Vehicle, Chitty, SalesTable, Reports, ChittyExportPath,
    ChittyImportPath, ThankYou, DBBkupPath, FormType, BillType, SalesType, PaperSize, LastGiven_SRate,
    Bal_Qty_Status, IsRoundOff, IsUpdateItemRates, intRed, intGreen, intBlue, isSalesSMS, isPurchaseSMS,
    isReceiptSMS, isPaymentSMS, isJournalSMS, isDealerImg, tbl_FocusQty, tbl_FocusSRate, tbl_FocusPRate,
    tbl_FocusMRP, Stock_Transfer, intCess, LoginLog, PwdLog, AutoBkup, AutoBkupTime, BarcodeChar,
    BarcodeChar2, DealerImg, Manufacturing, is_FirstQTY, is_FirstRATE, is_GTotal, Print_Copies)
VALUES (1, 0, 0, 0, 0, 0, 0, '',
    '', 'Thank You, Visit Again', '', 1, 1, 1, 1, 0,
    0, 1, 0, 204, 229, 255, 0, 0,
    0, 0, 0, 0, 1, 1, 1,
    1, 0, 0, 0, 0, 0, '23:00', ' ',
    ' ', '0', '0', '0', 0, '0', '1');
ALTER TABLE privilege ALTER COLUMN P_Id RESTART WITH 2;

-- Bill form types: 1 tax invoice, 2 estimate, 3 vouchers and receipts (the account screens read the
-- print settings of form type 3). FormBillNo is the bill-number prefix (none).
INSERT INTO formtype (FormID, FormName, FormBillNo, CompanyId) VALUES
    (1, 'Tax Invoice', '', 1),
    (2, 'Estimate', '', 1),
    (3, 'Voucher', '', 1);
ALTER TABLE formtype ALTER COLUMN FormID RESTART WITH 4;

-- Print settings per form type, read by CalmeTix.Inventory_Print_Bill_GST and the voucher screens:
-- PageSize 1 = A4; Logo 2 / Emblem 2 = none; Tax 1 with TaxAmt 1 and Branch 0 picks the A4 GST invoice
-- (GST_A4_Auto_Footer_NIGST); Tax 2 with GST 2 the A4 estimate without tax.
INSERT INTO Settings (id, CompanyId, FinYearID, FormType, PrintServiceId, PrinterName, PageSize, Copies, Bank,
    Terms, Declaration, Logo, LogoPath, SmallLogo, Emblem, Tax, TaxAmt, GST, Vehicle, DirectPrint, PrintType,
    FormFeed, ReverseFeed, TermsAndCondition, Branch, SalesType) VALUES
    (1, 1, 1, 1, 0, '', 1, '1', 1, 1, 1, 2, '', '', 2, 1, 1, 1, 2, 0, 1, 0, 0, 'Goods once sold will not be taken back.', 0, 1),
    (2, 1, 1, 2, 0, '', 1, '1', 2, 1, 2, 2, '', '', 2, 2, 2, 2, 2, 0, 1, 0, 0, '', 0, 1),
    (3, 1, 1, 3, 0, '', 1, '1', 2, 2, 2, 2, '', '', 2, 2, 2, 2, 2, 0, 1, 0, 0, '', 0, 1);
ALTER TABLE Settings ALTER COLUMN id RESTART WITH 4;

-- States and union territories with their GST state codes as ids (the code compares Customer.State
-- with 32, Kerala, the company's state).
INSERT INTO State (StateId, SCode, SName, Type) VALUES
    (1, '01', 'Jammu and Kashmir', 'UT'),
    (2, '02', 'Himachal Pradesh', 'State'),
    (3, '03', 'Punjab', 'State'),
    (4, '04', 'Chandigarh', 'UT'),
    (5, '05', 'Uttarakhand', 'State'),
    (6, '06', 'Haryana', 'State'),
    (7, '07', 'Delhi', 'UT'),
    (8, '08', 'Rajasthan', 'State'),
    (9, '09', 'Uttar Pradesh', 'State'),
    (10, '10', 'Bihar', 'State'),
    (11, '11', 'Sikkim', 'State'),
    (12, '12', 'Arunachal Pradesh', 'State'),
    (13, '13', 'Nagaland', 'State'),
    (14, '14', 'Manipur', 'State'),
    (15, '15', 'Mizoram', 'State'),
    (16, '16', 'Tripura', 'State'),
    (17, '17', 'Meghalaya', 'State'),
    (18, '18', 'Assam', 'State'),
    (19, '19', 'West Bengal', 'State'),
    (20, '20', 'Jharkhand', 'State'),
    (21, '21', 'Odisha', 'State'),
    (22, '22', 'Chhattisgarh', 'State'),
    (23, '23', 'Madhya Pradesh', 'State'),
    (24, '24', 'Gujarat', 'State'),
    (26, '26', 'Dadra and Nagar Haveli and Daman and Diu', 'UT'),
    (27, '27', 'Maharashtra', 'State'),
    (29, '29', 'Karnataka', 'State'),
    (30, '30', 'Goa', 'State'),
    (31, '31', 'Lakshadweep', 'UT'),
    (32, '32', 'Kerala', 'State'),
    (33, '33', 'Tamil Nadu', 'State'),
    (34, '34', 'Puducherry', 'UT'),
    (35, '35', 'Andaman and Nicobar Islands', 'UT'),
    (36, '36', 'Telangana', 'State'),
    (37, '37', 'Andhra Pradesh', 'State'),
    (38, '38', 'Ladakh', 'UT'),
    (97, '97', 'Other Territory', 'UT');
ALTER TABLE State ALTER COLUMN StateId RESTART WITH 98;

-- Units: each is its own second unit (f_UnitID) with Qty 1.
INSERT INTO Unit (Unitid, UnitName, FormalName, Qty, f_UnitID, CompanyId) VALUES
    (1, 'Nos', 'Numbers', '1', 1, 1),
    (2, 'Pcs', 'Pieces', '1', 2, 1),
    (3, 'Kg', 'Kilogram', '1', 3, 1),
    (4, 'Gm', 'Gram', '1', 4, 1),
    (5, 'Ltr', 'Litre', '1', 5, 1),
    (6, 'Mtr', 'Metre', '1', 6, 1),
    (7, 'Box', 'Box', '1', 7, 1),
    (8, 'Pkt', 'Packet', '1', 8, 1);
ALTER TABLE Unit ALTER COLUMN Unitid RESTART WITH 9;

-- The fixed account groups 1..35 (Ac_Type 0). Ledger heads that users add get GroupId 36 on, Ac_Type 1,
-- and a GroupUnder naming one of these. The code names: 6 Capital Account, 8 Current Assets,
-- 9 Current Liabilities, 11 Direct Expenses, 12 Direct Incomes, 16 Fixed Assets, 19 Indirect Expenses,
-- 20 Indirect Incomes, 21 Investments, 23 Loans (Liability), 26 Purchase Accounts, 29 Sales Accounts,
-- 32 Sundry Creditors, 33 Sundry Debtors. CrDr: 1 = Cr, 2 = Dr.
INSERT INTO AccountHead (GroupId, GroupCode, GroupName, GroupUnder, Ac_Type, CrDr, OpeningBalance, CompanyID, Finyearid) VALUES
    (1, '1', 'Bank Accounts', '0', '0', '2', '0', 1, 1),
    (2, '2', 'Bank OD A/c', '0', '0', '1', '0', 1, 1),
    (3, '3', 'Bills Payable', '0', '0', '1', '0', 1, 1),
    (4, '4', 'Bills Receivable', '0', '0', '2', '0', 1, 1),
    (5, '5', 'Branch / Divisions', '0', '0', '2', '0', 1, 1),
    (6, '6', 'Capital Account', '0', '0', '1', '0', 1, 1),
    (7, '7', 'Cash-in-hand', '0', '0', '2', '0', 1, 1),
    (8, '8', 'Current Assets', '0', '0', '2', '0', 1, 1),
    (9, '9', 'Current Liabilities', '0', '0', '1', '0', 1, 1),
    (10, '10', 'Deposits (Asset)', '0', '0', '2', '0', 1, 1),
    (11, '11', 'Direct Expenses', '0', '0', '2', '0', 1, 1),
    (12, '12', 'Direct Incomes', '0', '0', '1', '0', 1, 1),
    (13, '13', 'Duties & Taxes', '0', '0', '1', '0', 1, 1),
    (14, '14', 'Expenses (Direct)', '0', '0', '2', '0', 1, 1),
    (15, '15', 'Expenses (Indirect)', '0', '0', '2', '0', 1, 1),
    (16, '16', 'Fixed Assets', '0', '0', '2', '0', 1, 1),
    (17, '17', 'Income (Direct)', '0', '0', '1', '0', 1, 1),
    (18, '18', 'Income (Indirect)', '0', '0', '1', '0', 1, 1),
    (19, '19', 'Indirect Expenses', '0', '0', '2', '0', 1, 1),
    (20, '20', 'Indirect Incomes', '0', '0', '1', '0', 1, 1),
    (21, '21', 'Investments', '0', '0', '2', '0', 1, 1),
    (22, '22', 'Loans & Advances (Asset)', '0', '0', '2', '0', 1, 1),
    (23, '23', 'Loans (Liability)', '0', '0', '1', '0', 1, 1),
    (24, '24', 'Misc. Expenses (Asset)', '0', '0', '2', '0', 1, 1),
    (25, '25', 'Provisions', '0', '0', '1', '0', 1, 1),
    (26, '26', 'Purchase Accounts', '0', '0', '2', '0', 1, 1),
    (27, '27', 'Reserves & Surplus', '0', '0', '1', '0', 1, 1),
    (28, '28', 'Retained Earnings', '0', '0', '1', '0', 1, 1),
    (29, '29', 'Sales Accounts', '0', '0', '1', '0', 1, 1),
    (30, '30', 'Secured Loans', '0', '0', '1', '0', 1, 1),
    (31, '31', 'Stock-in-hand', '0', '0', '2', '0', 1, 1),
    (32, '32', 'Sundry Creditors', '0', '0', '1', '0', 1, 1),
    (33, '33', 'Sundry Debtors', '0', '0', '2', '0', 1, 1),
    (34, '34', 'Suspense A/c', '0', '0', '2', '0', 1, 1),
    (35, '35', 'Unsecured Loans', '0', '0', '1', '0', 1, 1);
ALTER TABLE AccountHead ALTER COLUMN GroupId RESTART WITH 36;

-- Fixed lists that no screen fills: genders, the country (Code is the ISO code), salutations, the
-- currency notes and coins that the bank deposit and withdrawal screens list for their denomination
-- table, and the forms whose rights Master/Privilege_Pnl sets (ids as Global_2's Form_* numbers, Type 1
-- for the forms its grid lists).
INSERT INTO Gender (GenderId, Gender) VALUES (1, 'Male'), (2, 'Female');
ALTER TABLE Gender ALTER COLUMN GenderId RESTART WITH 3;

INSERT INTO Country (CountryId, Code, Country) VALUES (1, 'IN', 'India');
ALTER TABLE Country ALTER COLUMN CountryId RESTART WITH 2;

INSERT INTO Salutation (SalutationId, Salutation) VALUES (1, 'Mr'), (2, 'Mrs'), (3, 'Ms'), (4, 'Master'), (5, 'Dr');
ALTER TABLE Salutation ALTER COLUMN SalutationId RESTART WITH 6;

INSERT INTO Denomination (Amount) VALUES ('2000'), ('500'), ('200'), ('100'), ('50'), ('20'), ('10'), ('5'), ('2'), ('1');

INSERT INTO Forms (FormId, FormName, Type) VALUES
    (1, 'Admin', '1'),
    (2, 'User', '1'),
    (3, 'Privilege', '1'),
    (4, 'Password', '1'),
    (5, 'Item', '1'),
    (6, 'Sales', '1'),
    (7, 'Purchase', '1'),
    (8, 'Purchase Return', '1'),
    (9, 'Opening Balance', '1'),
    (10, 'Manufacturing', '1');
ALTER TABLE Forms ALTER COLUMN FormId RESTART WITH 11;

-- Grid column widths that the bill screens read by tblId, one row of minimums and one of maximums,
-- tbl_N for column N (0 past the grid's last column): 1/2 Medical.M_Sales_Pnl (Sl.No .. Grand Total),
-- 3/4 the purchase grids (GarlaNo.Purchase_GST_Pnl, SelteLix.Purchase_GST_SuperMrkt_Pnl_Cess_Chemical),
-- 7/8 the debit note grid (GarlaNo.PurchaseReturn_GST_Pnl), Sl.No .. Return.
INSERT INTO tbl_Width (tblId, tbl_0, tbl_1, tbl_2, tbl_3, tbl_4, tbl_5, tbl_6, tbl_7, tbl_8, tbl_9, tbl_10, tbl_11, tbl_12, tbl_13, tbl_14, tbl_15, tbl_16, tbl_17, tbl_18, tbl_19, tbl_20, tbl_21, tbl_22, tbl_23, tbl_24, tbl_25, tbl_26, tbl_27, tbl_28, tbl_29, tbl_30, tbl_31) VALUES
    (1, 35, 35, 45, 30, 110, 40, 40, 45, 45, 55, 60, 30, 30, 30, 30, 55, 55, 55, 50, 35, 50, 45, 35, 75, 45, 45, 45, 70, 0, 0, 0, 0),
    (2, 50, 50, 80, 50, 300, 60, 60, 60, 60, 90, 90, 50, 50, 50, 50, 80, 80, 80, 70, 60, 90, 60, 70, 100, 80, 80, 80, 120, 0, 0, 0, 0),
    (3, 35, 45, 55, 65, 30, 120, 30, 40, 35, 35, 35, 55, 45, 60, 55, 65, 60, 50, 50, 60, 60, 45, 45, 70, 45, 0, 0, 0, 0, 0, 0, 0),
    (4, 50, 80, 90, 130, 50, 400, 50, 70, 60, 60, 60, 90, 90, 90, 90, 100, 100, 100, 80, 100, 100, 90, 90, 120, 60, 0, 0, 0, 0, 0, 0, 0),
    (7, 35, 45, 55, 65, 30, 120, 30, 40, 35, 35, 35, 55, 45, 60, 55, 65, 60, 50, 50, 60, 60, 45, 45, 70, 45, 0, 0, 0, 0, 0, 0, 0),
    (8, 50, 80, 90, 130, 50, 400, 50, 70, 60, 60, 60, 90, 90, 90, 90, 100, 100, 100, 80, 100, 100, 90, 90, 120, 60, 0, 0, 0, 0, 0, 0, 0);
ALTER TABLE tbl_Width ALTER COLUMN tblId RESTART WITH 9;
