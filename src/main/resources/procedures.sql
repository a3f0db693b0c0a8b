-- The stored procedures that the named native queries of DealInfor and DealComment call.
-- Each pages with LIMIT pStart, pCount and returns whole rows of its result class's table.
CREATE OR REPLACE PROCEDURE getDeals(IN pStart INT, IN pCount INT)
	SELECT * FROM swtgp_mobile_dealinfor ORDER BY id LIMIT pStart, pCount;

CREATE OR REPLACE PROCEDURE getDealByArea(IN pArea VARCHAR(255), IN pStart INT, IN pCount INT)
	SELECT * FROM swtgp_mobile_dealinfor WHERE area = pArea ORDER BY id LIMIT pStart, pCount;

CREATE OR REPLACE PROCEDURE getDealByAliaCate(IN pAlia VARCHAR(255), IN pStart INT, IN pCount INT)
	SELECT d.* FROM swtgp_mobile_dealinfor d JOIN swtgp_mobile_category c ON c.id = d.cate_id
	WHERE c.aliname = pAlia ORDER BY d.id LIMIT pStart, pCount;

CREATE OR REPLACE PROCEDURE getDealByAreaAndAliaCate(IN pArea VARCHAR(255), IN pAlia VARCHAR(255), IN pStart INT, IN pCount INT)
	SELECT d.* FROM swtgp_mobile_dealinfor d JOIN swtgp_mobile_category c ON c.id = d.cate_id
	WHERE d.area = pArea AND c.aliname = pAlia ORDER BY d.id LIMIT pStart, pCount;

CREATE OR REPLACE PROCEDURE getHotDealByCate(IN pAlia VARCHAR(255), IN pStart INT, IN pCount INT)
	SELECT d.* FROM swtgp_mobile_dealinfor d JOIN swtgp_mobile_category c ON c.id = d.cate_id
	WHERE d.hotdeal = 1 AND c.aliname = pAlia ORDER BY d.id LIMIT pStart, pCount;

CREATE OR REPLACE PROCEDURE getDealsByDiscount(IN pDiscount INT, IN pStart INT, IN pCount INT)
	SELECT * FROM swtgp_mobile_dealinfor WHERE discount >= pDiscount ORDER BY id LIMIT pStart, pCount;

CREATE OR REPLACE PROCEDURE getDealComments(IN pDealId BIGINT)
	SELECT * FROM swtgp_mobile_deal_comment WHERE deal_id = pDealId ORDER BY id;
