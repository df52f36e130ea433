/*
 * Turns a home-feed entry's type string into an integer view-type code, and turns that code back
 * into an inflated row with its holder. getItemViewType matches the string against fixed names and
 * yields one of the codes used as case labels in getHolder, or 0 when nothing matches. getHolder
 * then picks the layout and holder for that code, and 0 or any other unlisted code falls to
 * home_def_layout with ZDefaultHolder. The two methods share no state, but their codes must stay
 * paired: a new row kind needs a string test in one, a case in the other, and a code no other kind
 * uses.
 */
package com.lanbera.common.ui.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanbera.appbase.base.BaseHolder;
import com.lanbera.common.R;
import com.lanbera.common.entity.union.home.HomeContent;

/**
 * Holds no fields, so one instance can serve every call; the adapter creates a single one and
 * keeps it.
 */
public class LayoutManageHelp {

    /**
     * Called from the adapter's onCreateViewHolder with the code that getItemViewType produced.
     * Every branch builds a BaseLayoutHolder<HomeContent>, so the adapter's later instanceof check
     * passes and each row can be bound through initView.
     */
    public BaseHolder getHolder(Context context, ViewGroup parent, int viewType) {
        View view;
        BaseLayoutHolder<HomeContent> temp;
        switch (viewType) {
            case 141:
                // Passing parent with attachToRoot false gives the row the parent's layout params
                // without adding it; RecyclerView adds the view itself and would reject a view
                // that already has a parent.
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.home_graphic_products_item, parent, false);
                temp = new GraphicProductsHolder(view);
                break;
            case 151:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.home_shop_detail_item, parent, false);
                temp = new VerticalProductDetailsHolder(view);
                break;

            case 161:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.home_brand_introduction_item, parent, false);
                temp = new BrandIntroductionHolder(view);
                break;

            case 171:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.home_entrepreneurship_sharing_item, parent, false);
                temp = new EntrepreneurshipSharingHolder(view);
                break;
            case 181:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.home_horizontal_banners_item, parent, false);
                temp = new HorizontalBannersHolder(view);
                break;
            case 191:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.home_my_recyclerview, parent, false);
                temp = new HorizontalShortVideoHolder(view);
                break;
            case 201:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.home_beauty_industry_information_item, parent, false);
                temp = new BeautyIndustryInformationHolder(view);
                break;
            case 211:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.home_beauty_industry_information_item2, parent, false);
                temp = new BeautyIndustryInformationHolder2(view);
                break;
            // Code 121 is what getItemViewType returns for "banner", even though it sits among the
            // list-section codes; the holder shows one rounded image from the entry's first URL.
            case 121:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.home_singline_image_title, parent, false);
                temp = new SingleLineImageHolder(view);
                break;
            // Codes 21 through 81 come from "society", "activities", "lives", "special",
            // "societyRecruit", "activitiesNoSign" and "societys", in that order, so "society"
            // gives 21 and builds UnionSearchMassHolder here.
            case 21:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.union_search_mass_item, parent, false);
                temp = new UnionSearchMassHolder(view);
                break;
            case 31:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.common_detail_activity_item, parent, false);
                temp = new DetailActivityHolder(view);
                break;
            case 41:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.union_short_video_item, parent, false);
                temp = new HorizontalShortVideoHolder2(view);
                break;
            case 51:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.union_special_item, parent, false);
                temp = new UnionSpecialHolder(view);
                break;
            case 61:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.union_recruitment_item, parent, false);
                temp = new UnionRecruitmentHolder(view);
                break;
            case 71:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.industry_report_item, parent, false);
                temp = new IndustryReportHolder(view);
                break;
            case 81:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.association_assessment_item, parent, false);
                temp = new AssociationAssessmentHolder(view);
                break;
            // Reached for 0, which getItemViewType returns for an unknown string and the adapter
            // returns for a null entry or empty type, and for any code without a case above.
            default:
                view = LayoutInflater
                        .from(context)
                        .inflate(R.layout.home_def_layout, parent, false);
                temp = new ZDefaultHolder(view);
                break;
        }
        // Forces the inflated root visible, whatever visibility its layout file declares.
        view.setVisibility(View.VISIBLE);
        return temp;
    }

    /**
     * Maps a type string to its view-type code. content must be non-null, since equals is called
     * on it, and the adapter only passes non-empty strings. Matching is exact and case-sensitive,
     * so "Banner", or "article" with a trailing space, yields 0. For example "articles" sets only
     * article to 211, leaving every other local at 0, and the OR below returns 211.
     */
    public int getItemViewType(String content) {
        int commodity = 0;
        int brand=0;
        int shops=0;
        int banners =0;
        int yentrepreneurship =0;
        int hublocation =0;
        int shortvideo =0;
        int entrepreneurship =0;
        int article =0;
        int society =0;
        int activities =0;
        int lives =0;
        int special =0;
        int societyRecruit =0;
        int activitiesNoSign =0 ;
        int societys =0 ;

        // Each test assigns a distinct code to its own local; the locals keep the branches
        // independent, and none is read except in the final OR.
        if (content.equals("layout_commodity_details")) {
            commodity = 141;
        }
        if (content.equals("layout_shop_details")) {
            shops = 151;
        }
        if (content.equals("banner")) {
            banners = 121;
        }

        if (content.equals("layout_brand_introduction")) {
            brand = 161;
        }
        if (content.equals("layout_entrepreneurship_sharing")) {
            yentrepreneurship = 171;
        }

        if (content.equals("layout_horizontal_manyLines_banners")) {
            hublocation = 181;
        }
        if (content.equals("layout_horizontal_short_video")) {
            shortvideo = 191;
        }
        if (content.equals("article")) {
            entrepreneurship = 201;
        }

        if (content.equals("articles")) {
            article = 211;
        }

        if (content.equals("society")) {
            society = 21;
        }

        if (content.equals("activities")) {
            activities = 31;
        }

        if (content.equals("lives")) {
            lives = 41;
        }

        if (content.equals("special")) {
            special = 51;
        }

        if (content.equals("societyRecruit")) {
            societyRecruit = 61;
        }

        if (content.equals("activitiesNoSign")) {
            activitiesNoSign = 71;
        }

        if (content.equals("societys")) {
            societys = 81;
        }

        // at most one of the values is non-zero, so OR yields the matching type
        return commodity | hublocation | brand | shops | banners| entrepreneurship |
                shortvideo | article | yentrepreneurship | society | activities | lives | special | societyRecruit |
                activitiesNoSign | societys;
    }


}
