/*
 * Hibernate entity for a deal as shown in the mobile app: category, title, image data, area, link,
 * discount, hot-deal value, detail text and liked/shared/commented counts, stored in
 * swtgp_mobile_dealinfor. Besides table access, it registers six named native queries whose names
 * and SQL strings come from Procedures. Each query maps its result rows straight onto DealInfor,
 * so the SQL must return columns matching the names mapped here. MobileDealController loads a deal
 * by its generated id and changes cate_id to move the deal into another category.
 */
package com.norledor.sworld.mobile.domain;

import com.norledor.sworld.mysql.procedure.Procedures;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

@NamedNativeQueries({
	@NamedNativeQuery(
			name = Procedures.DEAL_BY_AREA_ALIA,
			query = Procedures.CALL_DEAL_BY_AREA_ALIA,
			resultClass = DealInfor.class),
			
	@NamedNativeQuery(
			name = Procedures.DEAL_BY_AREA,
			query = Procedures.CAL_DEAL_BY_AREA,
			resultClass = DealInfor.class),
					
	@NamedNativeQuery(
			name = Procedures.DEAL_BY_ALIA_CATE,
			query = Procedures.CAL_DEAL_BY_ALIA_CATE,
			resultClass = DealInfor.class),
			
	@NamedNativeQuery(
			name = Procedures.DEALS,
			query = Procedures.CALL_DEALS,
			resultClass = DealInfor.class),

	@NamedNativeQuery(
			name = Procedures.HOTDEALS_BY_CATE,
			query = Procedures.CALL_HOTDEALS_BY_CATE,
			resultClass = DealInfor.class),					
		@NamedNativeQuery(
				name = Procedures.DEALS_BY_DISCOUNT,
				query = Procedures.CALL_DEALS_BY_DISCOUNT,
				resultClass = DealInfor.class)
})


@Entity
@Table(name="swtgp_mobile_dealinfor")
public class DealInfor {
	// Surrogate key; MobileDealController.updateNewDealById passes its dealid argument to
	// session.get with this key, not with deal_id.
	@Id
	@GeneratedValue
	@Column(name="id",nullable = false)
	private int id;
	
	@Column(name="deal_id",nullable = false,columnDefinition="int default 0")
	private int deal_id;
	
	@Column(name="cate_id",nullable = false,columnDefinition="int default 0")
	private int cate_id;
	
	// title is declared varchar(100) and image_ext varchar(10) in the schema these mappings
	// generate.
	@Column(name="title",columnDefinition = "varchar(100)")
	private String title;
	
	@Column(name="image_ext",columnDefinition = "varchar(10)")
	private String image_ext;
	
	
	// The image is kept inline as base64 text, with its file extension held separately in
	// image_ext.
	@Column(name="base64_image",columnDefinition = "text")
	private String base64_image;
	
	@Column(name="area")
	private String area;
	
	@Column(name="comment_id",columnDefinition = "int default 0")
	private int comment_id;

	@Column(name="liked",columnDefinition = "int default 0")
	private int liked;

	@Column(name="shared",columnDefinition = "int default 0")
	private int shared;

	@Column(name="commented",columnDefinition = "int default 0")
	private int commented;

	@Column(name="link")
	private String link;

	@Column(name="discount",columnDefinition = "int default 0")
	private int discount;
	
	@Column(name="hotdeal",columnDefinition = "int default 0")
	private int hotdeal;

	@Column(name="detalt",columnDefinition = "text")
	private String detalt;
	
	
public DealInfor()
{
	
}



public int getId() {
	return id;
}



public void setId(int id) {
	this.id = id;
}



public int getDeal_id() {
	return deal_id;
}



public void setDeal_id(int deal_id) {
	this.deal_id = deal_id;
}



public String getLink() {
	return link;
}



public void setLink(String link) {
	this.link = link;
}



public String getTitle() {
	return title;
}



public void setTitle(String title) {
	this.title = title;
}













public String getBase64_image() {
	return base64_image;
}



public void setBase64_image(String base64_image) {
	this.base64_image = base64_image;
}



public String getDetalt() {
	return detalt;
}



public void setDetalt(String detalt) {
	this.detalt = detalt;
}



public int getComment_id() {
	return comment_id;
}



// Stores the given value in comment_id.
public void setComment_id(int commend_id) {
	this.comment_id = commend_id;
}





public int getLiked() {
	return liked;
}



public void setLiked(int liked) {
	this.liked = liked;
}



public int getShared() {
	return shared;
}


public void setShared(int shared) {
	this.shared = shared;
}


// getCommended and setCommended are the accessors for the commented column; there is no
// getCommented.
public int getCommended() {
	return commented;
}


public void setCommended(int commended) {
	this.commented = commended;
}


public int getCate_id() {
	return cate_id;
}



public void setCate_id(int cate_id) {
	this.cate_id = cate_id;
}



public String getArea() {
	return area;
}



public void setArea(String area) {
	this.area = area;
}



public String getImage_ext() {
	return image_ext;
}



public void setImage_ext(String image_ext) {
	this.image_ext = image_ext;
}



public int getDiscount() {
	return discount;
}



public void setDiscount(int discount) {
	this.discount = discount;
}



public int getHotdeal() {
	return hotdeal;
}



public void setHotdeal(int hotdeal) {
	this.hotdeal = hotdeal;
}






}
