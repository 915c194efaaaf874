-- The second database, InFine_Logs: the login log that MyLogin.LoginLog writes when privilege.LoginLog
-- is 1, and the password-change log that Help/Pwd_Log_Pnl reads. Same H2 settings as the main database.
-- LoginTime is the dd-MM-yyyy HH:mm:ss:SSS text that MyLogin formats; CurrentDate of pwd_Log is
-- dd-MM-yyyy text (the reader converts it with style 105).

CREATE TABLE Login_Log (
  LogId int IDENTITY(1,1) PRIMARY KEY,
  SystemUID varchar(255),
  nameOS varchar(255),
  osType varchar(255),
  osVersion varchar(255),
  Manu_Name varchar(255),
  ProID varchar(255),
  DiskDrive varchar(255),
  ip varchar(255),
  Ip_Char varchar(255),
  UserId int,
  Status varchar(50) DEFAULT '0',
  LoginTime varchar(50),
  CompanyId int,
  FinyearId int
);

CREATE TABLE pwd_Log (
  PwdLogId int IDENTITY(1,1) PRIMARY KEY,
  USERID int,
  oldPassword varchar(255),
  newpassword varchar(255),
  ChangeTime varchar(50),
  CurrentDate varchar(50),
  companyid int,
  FinYearID int
);

