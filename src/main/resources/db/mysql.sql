-- The MySQL side: the databases, tables, views and accounts that InfineLib.DbConMysql's callers
-- use, in the form that MariaDB (Debian's mariadb-server) and MySQL run. Load it as the server's
-- administrator (on Debian, root through the socket):
--     mariadb < src/main/resources/db/mysql.sql
-- It can be loaded again: nothing is dropped, existing tables and rows are kept.
-- Table and view names are spelled as the code spells them (MariaDB on Linux tells case apart).
-- The accounts are the user names and passwords the callers set in InfineLib_2.UName / UPwd;
-- they are placeholders in the code and are kept as they are here.

-- ---------------------------------------------------------------------------------------------
-- ledger_app: the collection app's database (TelbeVo_Ledger, TelbeVo_AppReceipt).
-- RcptDate is dd-mm-yyyy text, as the code reads it through str_to_date(RcptDate,'%d-%m-%Y').
-- ---------------------------------------------------------------------------------------------
CREATE DATABASE IF NOT EXISTS ledger_app;
USE ledger_app;

CREATE TABLE IF NOT EXISTS AccountHead (
  GroupId int AUTO_INCREMENT PRIMARY KEY,
  GroupName varchar(255)
);

CREATE TABLE IF NOT EXISTS Customer (
  CustomerId int AUTO_INCREMENT PRIMARY KEY,
  CustomerName varchar(255),
  Address1 varchar(2000),
  Address2 varchar(2000),
  Address3 varchar(2000),
  Pincode varchar(255),
  Mobile varchar(255)
);

CREATE TABLE IF NOT EXISTS Receipt (
  RcptId int AUTO_INCREMENT PRIMARY KEY,
  RcptNo varchar(255),
  RcptDate varchar(10),
  CustomerId int,
  GroupId int,
  DrRcptAmt decimal(18,2),
  CrRcptAmt decimal(18,2),
  VoucherType varchar(255)
);

-- The ledger lines with the customer's name and address and the account head's name.
CREATE OR REPLACE VIEW Vw_Combined_Ledger AS
SELECT R.RcptNo, R.RcptDate, R.CustomerId, C.CustomerName, C.Address1, C.Address2, C.Address3,
       C.Pincode, C.Mobile, R.DrRcptAmt, R.CrRcptAmt, R.GroupId, A.GroupName, R.VoucherType
FROM Receipt R
LEFT JOIN Customer C ON C.CustomerId = R.CustomerId
LEFT JOIN AccountHead A ON A.GroupId = R.GroupId;

-- The same lines under the names the ledger's customer and account head look-ups read.
CREATE OR REPLACE VIEW VW_Inventory_Ledger AS
SELECT R.RcptNo AS VNo, STR_TO_DATE(R.RcptDate, '%d-%m-%Y') AS V_Date, R.CustomerId, C.CustomerName,
       R.DrRcptAmt AS dr, R.CrRcptAmt AS cr, R.VoucherType AS Voucher, R.GroupId, A.GroupName
FROM Receipt R
LEFT JOIN Customer C ON C.CustomerId = R.CustomerId
LEFT JOIN AccountHead A ON A.GroupId = R.GroupId;

-- Sample rows (TelbeVo.TelbeVo_LedgerTest reads them): two customers, one account head, three
-- lines in April 2026. INSERT IGNORE keeps a second load from doubling them.
INSERT IGNORE INTO AccountHead (GroupId, GroupName) VALUES (1, 'SUNDRY DEBTORS');
INSERT IGNORE INTO Customer (CustomerId, CustomerName, Address1, Address2, Address3, Pincode, Mobile) VALUES
  (1, 'APP CUSTOMER ONE', 'Main Road', 'Ward 1', '', '682001', '9000000001'),
  (2, 'APP CUSTOMER TWO', 'Market Road', 'Ward 2', '', '682002', '9000000002');
INSERT IGNORE INTO Receipt (RcptId, RcptNo, RcptDate, CustomerId, GroupId, DrRcptAmt, CrRcptAmt, VoucherType) VALUES
  (1, '1', '02-04-2026', 1, 1, 1000.00, 0.00, 'Sales'),
  (2, '2', '05-04-2026', 1, 1, 0.00, 400.00, 'Receipt'),
  (3, '3', '07-04-2026', 2, 1, 250.00, 0.00, 'Sales');

-- ---------------------------------------------------------------------------------------------
-- infineso_ITMARK: the web copy that Tools/BackUp_Pnl's data sync empties (TRUNCATE) and that
-- SQL Server fills through the linked server MYSQL_LINKED (OPENQUERY). The _w tables are the
-- copies for a company without GSTIN. Column names and types as in the main database (the long
-- customer texts as text, to keep the row within MariaDB's row size).
-- ---------------------------------------------------------------------------------------------
CREATE DATABASE IF NOT EXISTS infineso_ITMARK;
USE infineso_ITMARK;

CREATE TABLE IF NOT EXISTS openingbalance (
  OpenId int PRIMARY KEY,
  OpenDate varchar(50),
  CustomerId int,
  OpeningBalance decimal(18,2),
  CrDr varchar(255),
  UserID int,
  UserDate varchar(50),
  EditUserID int,
  EditDate varchar(50),
  CompanyId int,
  FinYearID int,
  CurrentDate varchar(50)
);

CREATE TABLE IF NOT EXISTS sales (
  SalesId int PRIMARY KEY,
  BillNo int,
  PONo varchar(255),
  SalesCode varchar(255),
  SalesDate date,
  BillDate varchar(50),
  BillType int,
  SalesType int,
  FormType int,
  PartyID int,
  DeliveryId int,
  PartyName varchar(255),
  GroupUnder varchar(255),
  TotalMRP varchar(255),
  NetAmount varchar(255),
  Roundoff varchar(50),
  AddCooly varchar(255),
  GrandTotal varchar(50),
  AddDiscount varchar(255),
  TotalExciseDuty varchar(255),
  TotalTax varchar(50),
  Freight varchar(255),
  P_And_F varchar(255),
  CancelFlag varchar(255),
  CancelDate varchar(50),
  Cess varchar(255),
  Pre_bal varchar(255),
  VehicleNo varchar(255),
  DriverID int,
  DriverName varchar(255),
  DLNo varchar(255),
  EditFlag varchar(255),
  EditUserId int,
  Editdate varchar(50),
  UserId int,
  UserDate varchar(50),
  companyid int,
  FinYearID int,
  CurrentDate date
);

CREATE TABLE IF NOT EXISTS salesreturn LIKE sales;

CREATE TABLE IF NOT EXISTS customer (
  CustomerId int PRIMARY KEY,
  customercode varchar(255),
  CustomerName varchar(255),
  GroupUnder varchar(255),
  Address1 text,
  Address2 text,
  Address3 text,
  PinCode varchar(255),
  District varchar(255),
  State varchar(255),
  Mobile varchar(255),
  telOffice varchar(255),
  Fax varchar(255),
  Email varchar(255),
  ContactPerson varchar(255),
  CPMobile varchar(255),
  PresidentName varchar(255),
  PrsdntNo varchar(255),
  SecretryName varchar(255),
  ScrtyNo varchar(255),
  Remarks text,
  url varchar(255),
  CustomerType varchar(255),
  GSTIN varchar(255),
  CSTNO varchar(255),
  DLNo varchar(255),
  Grade varchar(255),
  DOB varchar(50),
  Sex varchar(255),
  FatherName varchar(255),
  Counter varchar(255),
  Village varchar(255),
  Thaluk varchar(255),
  Kara varchar(255),
  BRANCH varchar(255),
  Qual varchar(255),
  BloodGroup varchar(255),
  Job varchar(255),
  Userid int,
  EditFlag varchar(255),
  EditUserId int,
  Editdate varchar(50),
  CompanyId int,
  Finyearid int,
  CurrentDate varchar(50)
);

CREATE TABLE IF NOT EXISTS openingbalance_w LIKE openingbalance;
CREATE TABLE IF NOT EXISTS sales_w LIKE sales;
CREATE TABLE IF NOT EXISTS salesreturn_w LIKE sales;

-- ---------------------------------------------------------------------------------------------
-- InfineSolutions: PDF/Sales_Infine_PDF sets no MySQL database, so DbConMysql opens the one named
-- like the main database. Its own queries read the company header and the terms.
-- ---------------------------------------------------------------------------------------------
CREATE DATABASE IF NOT EXISTS InfineSolutions;
USE InfineSolutions;

CREATE TABLE IF NOT EXISTS Company (
  CompanyId int AUTO_INCREMENT PRIMARY KEY,
  ComName varchar(255),
  Add1 varchar(2000),
  Add2 varchar(2000),
  Add3 varchar(2000),
  Pincode varchar(255),
  Email varchar(255),
  PhOff varchar(255),
  PhRes varchar(255),
  Website varchar(255),
  GSTIN varchar(255),
  DLNo varchar(255),
  CSTNo varchar(255),
  FSSAINo varchar(255)
);

CREATE TABLE IF NOT EXISTS Infine_Terms_Conditions (
  Id int AUTO_INCREMENT PRIMARY KEY,
  Terms_Conditions varchar(2000)
);

-- ---------------------------------------------------------------------------------------------
-- The accounts the callers log in with (InfineLib_2.UName / UPwd as the code sets them), each
-- with what its caller does on its database.
--   TelbeVo_Ledger, TelbeVo_AppReceipt: ledger_app / YOUR_DB_PASSWORD, reads.
--   Tools/BackUp_Pnl: YOUR_MYSQL_USER / YOUR_MYSQL_PASSWORD, TRUNCATE (needs DROP), and the
--     linked server's reads and inserts.
--   PDF/Sales_Infine_PDF: Global_2's SQL Server login, sa with an empty password, reads.
-- '%' lets a client on another machine in (infine.mysql.host); Debian's server listens on
-- 127.0.0.1 only unless its bind-address is changed.
-- ---------------------------------------------------------------------------------------------
CREATE USER IF NOT EXISTS 'ledger_app'@'%' IDENTIFIED BY 'YOUR_DB_PASSWORD';
GRANT SELECT ON ledger_app.* TO 'ledger_app'@'%';

CREATE USER IF NOT EXISTS 'YOUR_MYSQL_USER'@'%' IDENTIFIED BY 'YOUR_MYSQL_PASSWORD';
GRANT SELECT, INSERT, DROP ON infineso_ITMARK.* TO 'YOUR_MYSQL_USER'@'%';

CREATE USER IF NOT EXISTS 'sa'@'%' IDENTIFIED BY '';
GRANT SELECT ON InfineSolutions.* TO 'sa'@'%';
